// Stand-in for Bukkit's YamlConfiguration: loads and saves a FileConfiguration through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration
{
	private final YamlConfigurationOptions options = new YamlConfigurationOptions();

	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration config = new YamlConfiguration();
		try(Reader reader = Files.newBufferedReader(file.toPath()))
		{
			config.values = new Yaml().load(reader);
		} catch(IOException e)
		{
			// A missing file gives an empty configuration, as on a server.
		}
		return config;
	}

	public YamlConfigurationOptions options() { return options; }

	public void save(File file) throws IOException
	{
		// Dotted default paths become flat top-level keys here, whereas Bukkit would nest them
		// under sections.
		if(options.copyDefaults) defaults.forEach(values::putIfAbsent);
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), options.header.replaceAll("(?m)^", "# ") + "\n" + new Yaml(dumper).dump(values));
	}
}
