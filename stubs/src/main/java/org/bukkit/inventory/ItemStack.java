// Stand-in for Bukkit's ItemStack: a material, an amount and a meta that is copied on the way in and out.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean hasItemMeta() { return meta != null; }
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new ItemMeta() : meta.clone(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : meta.clone(); return true; }
	public String toString() { return type + " x" + amount + (meta == null || meta.getLore() == null ? "" : " " + meta.getLore()); }

	public ItemStack clone()
	{
		ItemStack copy = new ItemStack(type, amount);
		copy.meta = meta;
		return copy;
	}
}
