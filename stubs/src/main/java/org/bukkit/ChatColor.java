// Stand-in for Bukkit's ChatColor: only the translation of colour codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor
{
	;
	public static String translateAlternateColorCodes(char code, String text) { return text.replaceAll(Pattern.quote(String.valueOf(code)) + "(?=[0-9a-fk-orA-FK-OR])", "§"); }
}
