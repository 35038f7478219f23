// Stand-in for Bukkit's Player: a named player with the permissions granted to it, holding slot 0 of its inventory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender
{
	public final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final String name;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public boolean hasPermission(String node) { return permissions.contains(node); }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItem(0) != null ? inventory.getItem(0) : new ItemStack(Material.AIR, 0); }
	public void setItemInHand(ItemStack item) { inventory.setItem(0, item); }
}
