/*
 * Plugin entry point that holds the chatBlock flag and lets players toggle it with the Chat
 * command. onEnable resets the flag and registers a ChatListener that shares this instance and
 * reads the flag on each chat message and command. The command flips the flag and broadcasts who
 * did it.
 */
package SelleTra;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SelleTra extends JavaPlugin implements Listener {

	/**
	 * Held only in memory, and onEnable sets it back to false, so a block does not last past a
	 * re-enable.
	 */
	public boolean chatBlock = false;
	public ChatColor red = ChatColor.RED;
	public ChatColor green = ChatColor.GREEN;

	@Override
	public void onEnable() {
		chatBlock = false;
		getServer().getPluginManager().registerEvents(new ChatListener(this),
				this);
		try {
			final Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (final IOException e) {
		}
	}

	@Override
	public void onDisable() {

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// Senders that are not players fall through to return false.
		if (cmd.getName().equalsIgnoreCase("Chat") && sender instanceof Player) {
			Player player = (Player) sender;

			if (player.hasPermission("SelleTra.use")) {
				// Any argument is rejected; with none, each call flips the flag, so false becomes
				// true and the chat is disabled.
				if (args.length == 0) {
					if (!chatBlock) {
						player.sendMessage(green + "You have disabled the Chat.");
						Bukkit.broadcastMessage(ChatColor.RED + sender.getName() + green
								+ " has disabled the Chat.");
						chatBlock = true;
						return true;
					} else {
						player.sendMessage(green + "You have enabled the Chat");
						Bukkit.broadcastMessage(ChatColor.RED + sender.getName() + green
								+ " has enabled the Chat.");
						chatBlock = false;
						return true;
					}
				} else {
					player.sendMessage(red + "Too much Arguments.");
					return true;
				}
			} else {
				player.sendMessage(red + "You dont have Permissions to perform this Command.");
				return true;
			}
		}
		return false;

	}
}
