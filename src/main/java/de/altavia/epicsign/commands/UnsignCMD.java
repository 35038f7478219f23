/*
 * Handles /unsign: a sender with signieren.unsign who is a player and holds a signed item gets it
 * back with the signature lines removed by SignAPI.getUnSigned; otherwise a configured message
 * says why. The permission is checked before the player check, the reverse of SignCMD.
 */
package de.altavia.epicsign.commands;

import de.altavia.epicsign.api.SignAPI;
import de.altavia.epicsign.config.ConfigValues;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnsignCMD implements CommandExecutor 
{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(sender.hasPermission("signieren.unsign"))
		{
			if(sender instanceof Player)
			{
				Player player = (Player)sender;
				if(player.getItemInHand().getType() != Material.AIR)
				{
					// This check also ensures getUnSigned finds lore containing the marker line.
					if(SignAPI.isSigned(player.getItemInHand()))
					{
						player.setItemInHand(SignAPI.getUnSigned(player.getItemInHand()));
						player.sendMessage(ConfigValues.Unsign_Erfolgreich);
					} else
					{
						player.sendMessage(ConfigValues.Unsign_nichtSigniert);
					}
				} else
				{
					player.sendMessage(ConfigValues.Sign_KeinItem);
				}
			} else
			{
				sender.sendMessage(ConfigValues.Error_nurSpieler);
			}
		} else
		{
			sender.sendMessage(ConfigValues.Error_KeineRechte);
		}
		return true;
	}

}
