/*
 * Holds the plugin's settings and chat messages as static fields that the commands and SignAPI
 * read directly, filled by loadConfig from the plugin configuration. Main calls it once at enable
 * with reload false, and SignCMD calls it with true; until the first load every message is an
 * empty string and stacking is off.
 */
package de.altavia.epicsign.config;

import de.altavia.epicsign.core.Main;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class ConfigValues 
{

	public static boolean SignierStack = false;
	/**
	 * Signature template lines with & codes already translated; SignAPI treats the last entry as
	 * the marker that identifies a signed item.
	 */
	public static ArrayList<String> Signierung = new ArrayList<String>();
	public static String Prefix = "";
	public static String Reload = "";
	public static String Error_KeineRechte = "";
	public static String Error_nurSpieler = "";
	public static String Sign_Erfolgreich = "";
	public static String Sign_SchonSigniert  = "";
	public static String Sign_KeinItem = "";
	public static String Sign_Syntax = "";
	public static String InventarVoll = "";
	public static String Unsign_Erfolgreich = "";
	public static String Unsign_nichtSigniert  = "";
	
	
	
	public static void loadConfig(boolean reload)
	{
		// On first load the default configuration file is written if missing; on reload the file
		// is read again so edits take effect.
		if(reload == false)
		{
			Main.getPlugin().saveDefaultConfig();
		} else
		{
			Main.getPlugin().reloadConfig();
		}
		
		FileConfiguration cfg = Main.getPlugin().getConfig();
		SignierStack = cfg.getBoolean("Einstellungen.SignierStack");
		
		// Cleared first so a reload replaces the template instead of appending a second copy.
		if(!Signierung.isEmpty())
		{
			Signierung.clear();
		}
		
		for(String s : cfg.getStringList("Signierung"))
		{
			Signierung.add(ChatColor.translateAlternateColorCodes('&', s));
		}
		
		// Prefix is set before the messages because each of them starts with it.
		Prefix = ChatColor.translateAlternateColorCodes('&', cfg.getString("PluginPrefix"));
		Error_KeineRechte = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Error.KeineRechte"));
		Sign_Erfolgreich = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("signieren.erfolgreich"));
		Sign_SchonSigniert = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("signieren.schonSigniert"));
		Sign_KeinItem = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("signieren.keinItem"));
		InventarVoll = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("signieren.InventarVoll"));
		Unsign_Erfolgreich = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("unsignieren.erfolgreich"));
		Unsign_nichtSigniert = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("unsignieren.nichtsigniert"));
		Sign_Syntax = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("signieren.Syntax"));
		Error_nurSpieler = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("Error.NurfuerSpieler"));
		Reload = Prefix + ChatColor.translateAlternateColorCodes('&', cfg.getString("ReloadMessage"));
	}

}
