/*
 * Enforces the chat block of the SelleTra plugin: while its chatBlock flag is true, chat messages
 * and certain message-style commands are cancelled, and the sender is told the chat is offline.
 */
package SelleTra;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class ChatListener implements Listener {

	/**
	 * Shared with the plugin; each event reads its chatBlock flag, so a toggle applies at once.
	 */
	public SelleTra plugin;

	public ChatListener(SelleTra plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void chatBlock(PlayerChatEvent event) {
		// Holders of SelleTra.bypass may still chat while it is blocked.
		if (plugin.chatBlock && !event.getPlayer().hasPermission("SelleTra.bypass")) {
			event.getPlayer().sendMessage(ChatColor.RED + "The Chat is not online at the moment.");
			event.setCancelled(true);
			return;
		}
	}

	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent event) {
		// This is a prefix match on the raw message, so any command starting with /m is blocked,
		// including /msg and /me, and no bypass permission is checked here.
		if (plugin.chatBlock
				&& (event.getMessage().startsWith("/msg")
						|| event.getMessage().startsWith("/m") || event.getMessage().startsWith("/me"))) {
			event.getPlayer().sendMessage(
					"§cThe Chat is not online at the moment.");
			event.setCancelled(true);
			return;
		}
	}
}
