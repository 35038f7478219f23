// Stand-in for Bukkit's PlayerInventory: 36 slots, null where empty.
package org.bukkit.inventory;

public class PlayerInventory
{
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) { return slots[slot]; }
	public void setItem(int slot, ItemStack item) { slots[slot] = item; }

	public int firstEmpty()
	{
		for(int i = 0; i < slots.length; i++)
		{
			if(slots[i] == null) return i;
		}
		return -1;
	}

	/**
	 * Unlike Bukkit, never merges stacks; drops when full.
	 */
	public void addItem(ItemStack item)
	{
		if(firstEmpty() != -1) slots[firstEmpty()] = item;
	}
}
