package main.commands;

import main.Gui;
import main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * The /nick command. It opens the name-colour menu, the first of the three menus.
 */
public class Nick implements CommandExecutor {
	public Nick() {
		// Hooks itself up on construction, like Events. plugin.yml declares the command.
		Main.get().getCommand("nick").setExecutor(this);
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The menus need a player to open in, so the console only gets an answer.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		p.openInventory(Gui.mainGui(p));
		return true;
	}
}
