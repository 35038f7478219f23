/*
 * Handles /sign for players with the signieren.use permission: "reload" re-reads the
 * configuration, and any other arguments become the signature text. The held item must pass the
 * free-slot, non-empty and not-yet-signed checks, then SignAPI.getSigned builds the signed copy,
 * which is placed according to the stacking setting. The checks answer with messages from
 * ConfigValues, and the method returns true.
 */
package de.altavia.epicsign.commands;

import de.altavia.epicsign.api.SignAPI;
import de.altavia.epicsign.config.ConfigValues;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SignCMD implements CommandExecutor 
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender instanceof Player)
		{
			if(sender.hasPermission("signieren.use"))
			{
				Player player = (Player)sender;
				
				if(args.length == 0)
				{
					player.sendMessage(ConfigValues.Sign_Syntax);
				} else if(args[0].equalsIgnoreCase("reload"))
				{
					if(player.hasPermission("signieren.reload"))
					{
						ConfigValues.loadConfig(true);
						player.sendMessage(ConfigValues.Reload);
					}
					
				} else
				{
					// A free slot is needed only when one item is split off the held stack; with
					// stacking on, the whole stack is replaced in the hand.
					if (!SignAPI.invFull(player) || ConfigValues.SignierStack)
					{
						if(player.getItemInHand().getType() != Material.AIR)
						{
							if(!SignAPI.isSigned(player.getItemInHand()))
							{
								ItemStack item = player.getItemInHand().clone();
								String msg = args[0];
								// Rejoins the arguments with single spaces, so /sign Good &awork
								// gives "Good §awork" after colour translation.
								for(int i=1;i<args.length;i++)
								{
									msg = msg + " " + args[i];
								}
								msg = ChatColor.translateAlternateColorCodes('&', msg);
								if(ConfigValues.SignierStack)
								{
									player.setItemInHand(null);
									player.setItemInHand(SignAPI.getSigned(msg, item, player));
								} else
								{
									// With 5 held, the hand keeps 4 and one signed copy is added
									// to the inventory; a single held item is replaced in place.
									if(player.getItemInHand().getAmount() > 1)
									{
										player.getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
										player.getInventory().addItem(SignAPI.getSigned(msg, item, player));
									} else
									{
										player.setItemInHand(null);
										player.setItemInHand(SignAPI.getSigned(msg, item, player));
									}
								}
								
								player.sendMessage(ConfigValues.Sign_Erfolgreich);
							} else
							{
								player.sendMessage(ConfigValues.Sign_SchonSigniert);
							}
						} else
						{
							player.sendMessage(ConfigValues.Sign_KeinItem);
						}
					} else
					{
						player.sendMessage(ConfigValues.InventarVoll);
					}
				}
			} else
			{
				sender.sendMessage(ConfigValues.Error_KeineRechte);
			}
		} else
		{
			sender.sendMessage(ConfigValues.Error_nurSpieler);
		}
		return true;
	}

}
