// The example server, not Bukkit's: loads the jars in plugins/, has the player Steve online and runs the lines typed in.
package server;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer
{
	public final Player player = new Player("Steve");
	private final Map<String, Command> commands = new HashMap<>();

	public static void main(String[] args) throws Exception
	{
		ExampleServer server = new ExampleServer();
		for(File jar : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar")))
		{
			server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }), jar.getParentFile());
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) server.run(in.nextLine());
	}

	// Reads plugin.yml through the plugin's class loader, creates its main class and enables it.
	public void load(ClassLoader loader, File plugins) throws Exception
	{
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Command> declared = new HashMap<>();
		for(Object name : ((Map<?, ?>)description.get("commands")).keySet()) declared.put((String)name, new Command());
		commands.putAll(declared);
		JavaPlugin plugin = (JavaPlugin)loader.loadClass((String)description.get("main")).getDeclaredConstructor().newInstance();
		plugin.enable(new File(plugins, (String)description.get("name")), declared);
	}

	public void run(String line)
	{
		String[] words = line.split(" ");
		if(line.startsWith("/")) dispatch(player, line.substring(1));
		if(words[0].equals("console")) dispatch(new CommandSender(), line.substring(8));
		if(words[0].equals("perm")) player.permissions.add(words[1]);
		if(words[0].equals("give"))
		{
			ItemStack item = new ItemStack(Material.valueOf(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
			if(words.length > 3)
			{
				ItemMeta meta = item.getItemMeta();
				meta.setLore(Arrays.asList(line.split(" ", 4)[3]));
				item.setItemMeta(meta);
			}
			player.getInventory().addItem(item);
		}
		System.out.println("  hand: " + player.getItemInHand());
		for(int i = 1; i < 36; i++)
		{
			if(player.getInventory().getItem(i) != null) System.out.println("  slot " + i + ": " + player.getInventory().getItem(i));
		}
	}

	private void dispatch(CommandSender sender, String text)
	{
		String[] words = text.split(" ");
		// Unlike Bukkit, aliases are not registered and the executor's result is ignored, so
		// returning false prints no usage message.
		if(commands.containsKey(words[0])) commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		else System.out.println("Unknown command: " + words[0]);
	}
}
