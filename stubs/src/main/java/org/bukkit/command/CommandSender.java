// Stand-in for Bukkit's CommandSender: the server console, which has every permission and prints what it is sent.
package org.bukkit.command;

public class CommandSender
{
	public String getName() { return "CONSOLE"; }
	public boolean hasPermission(String node) { return true; }
	public void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
}
