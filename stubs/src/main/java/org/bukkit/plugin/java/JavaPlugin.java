// Stand-in for Bukkit's JavaPlugin: a plugin with its data folder, the commands of its plugin.yml and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin
{
	private File dataFolder;
	private Map<String, Command> commands;
	private FileConfiguration config;
	private boolean enabled;

	// Called by the example server, which plays Bukkit's plugin loader.
	public void enable(File dataFolder, Map<String, Command> commands)
	{
		this.dataFolder = dataFolder;
		this.commands = commands;
		enabled = true;
		onEnable();
	}

	public void onEnable() {}
	public File getDataFolder() { return dataFolder; }
	public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
	public boolean isEnabled() { return enabled; }
	public Command getCommand(String name) { return commands.get(name); }
	/**
	 * Unlike Bukkit, which also sets the jar's config.yml as defaults, this reads only the file on
	 * disk.
	 */
	public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }

	public FileConfiguration getConfig()
	{
		if(config == null) reloadConfig();
		return config;
	}

	public void saveDefaultConfig()
	{
		File file = new File(dataFolder, "config.yml");
		if(file.exists()) return;
		try(InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml"))
		{
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}
}
