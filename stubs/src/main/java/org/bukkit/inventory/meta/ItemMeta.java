// Stand-in for Bukkit's ItemMeta: only the lore, handed out as a copy.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta
{
	private List<String> lore;

	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null || lore.isEmpty() ? null : new ArrayList<>(lore); }

	public ItemMeta clone()
	{
		ItemMeta copy = new ItemMeta();
		copy.setLore(lore);
		return copy;
	}
}
