/*
 * Static helpers that add a signature to a copy of an item and strip it again, keyed on the lines
 * of the template in ConfigValues.Signierung. The command classes call isSigned first, then
 * getSigned or getUnSigned, which return new stacks for the caller to place. generateLore fills
 * the template's placeholders and invFull tests for a free inventory slot.
 */
package de.altavia.epicsign.api;

import de.altavia.epicsign.config.ConfigValues;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SignAPI 
{
	/**
	 * Works on a clone so the passed stack keeps its lore; unless stacking is enabled the result
	 * holds a single item, matching SignCMD taking one item off the held stack.
	 */
	public static ItemStack getSigned(String msg, ItemStack item, Player player)
	{
		ItemStack signed = item.clone();
		ItemMeta signedm = signed.getItemMeta();
		
		SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy");
		String datum = date.format(new Date());
		
		signedm.setLore(generateLore(signed, msg, datum, player.getName()));
		signed.setItemMeta(signedm);
		
		if(ConfigValues.SignierStack == false)
		{
			signed.setAmount(1);
		}
		
		return signed;
	}
	public static ItemStack getUnSigned(ItemStack item)
	{
		ItemStack unsigned = item.clone();
		ItemMeta unsignedm = unsigned.getItemMeta();
		List<String> lore = unsignedm.getLore();
		
		// The last template line marks the signature; it and the template's lines before it are
		// removed. Callers check isSigned first, because an item without lore has none to search.
		int marker = lore.indexOf(ConfigValues.Signierung.get(ConfigValues.Signierung.size() - 1));
		
		// Removes backward from the marker, at most as many lines as the template has, and stops
		// at index 0; with a three-line template after two lines of own lore, marker 4 removes
		// indexes 4, 3 and 2.
		for(int i = 0; i < ConfigValues.Signierung.size() && marker - i >= 0; i++)
		{
			lore.remove(marker - i);
		}
		
		unsignedm.setLore(lore);
		unsigned.setItemMeta(unsignedm);
		return unsigned;
	}
	
	public static boolean isSigned(ItemStack item)
	{
		// The marker is compared with the template line exactly as loaded, so a lore line matches
		// only if it equals that text.
		if(item != null && item.hasItemMeta() && item.getItemMeta().getLore() != null && item.getItemMeta().getLore().contains(ConfigValues.Signierung.get(ConfigValues.Signierung.size() - 1)))
		{
			return true;
		}		
		return false;
	}
	
	 /**
	  * Returns the item's lore, or a new list if it has none, with every template line appended
	  * after & becomes § and %nachricht%, %spieler% and %datum% are replaced by message, player
	  * name and date.
	  */
	 public static List<String> generateLore(ItemStack item, String msg, String datum, String playername) {
		ItemMeta im = item.getItemMeta();
		if(im.getLore() != null)
		{
			List<String> lore = im.getLore();
			for(String s : ConfigValues.Signierung)
			{
				lore.add(s.replace("&", "§").replace("%nachricht%", msg).replace("%spieler%", playername).replace("%datum%", datum));
			}
			return lore;
		} else
		{
			ArrayList<String> lore = new ArrayList<String>();
			for(String s : ConfigValues.Signierung)
			{
				lore.add(s.replace("&", "§").replace("%nachricht%", msg).replace("%spieler%", playername).replace("%datum%", datum));
			}
			return lore;
		}
	}
	
	public static boolean invFull(Player p) {
		if(p.getInventory().firstEmpty() == -1)
		{
			return true;
		} else
		{
			return false;
		}
	}
}
