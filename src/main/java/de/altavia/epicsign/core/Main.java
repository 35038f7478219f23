/*
 * Plugin entry point: binds /sign and /unsign to their executors, loads the configuration and
 * starts metrics.
 */
package de.altavia.epicsign.core;

import de.altavia.epicsign.commands.SignCMD;
import de.altavia.epicsign.commands.UnsignCMD;
import de.altavia.epicsign.config.ConfigValues;

import org.bstats.bukkit.Metrics;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	public static Main plugin;
	
	public void onEnable()
	{
		// Set first because ConfigValues.loadConfig reaches the plugin through getPlugin.
		plugin = this;
		
		getCommand("sign").setExecutor(new SignCMD());
		getCommand("unsign").setExecutor(new UnsignCMD());
		ConfigValues.loadConfig(false);
		new Metrics(this, 9188);
		System.out.println(": 1");
	}
	
	public static Main getPlugin()
	{
		return plugin;
	}	
}
