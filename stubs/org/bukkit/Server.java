// Bukkit server stand-in, and the program's start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public static final Server instance = new Server();
	private Listener listener;

	public Server getPluginManager() { return this; }

	/**
	 * Keeps only the last listener, unlike Bukkit, which registers them all.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] action = in.nextLine().split(" ", 3);
			String text = action[2];
			CommandSender sender = () -> "CONSOLE";
			if (!action[0].equals("CONSOLE")) {
				Player player = new Player(action[0], action[1]);
				sender = player;
				PlayerChatEvent event = text.startsWith("/") ? new PlayerCommandPreprocessEvent(player, text)
						: new PlayerChatEvent(player, text);
				for (Method method : instance.listener.getClass().getMethods()) {
					// Calls any public method that takes exactly this event class, with or without
					// @EventHandler, which Bukkit requires.
					if (Arrays.equals(method.getParameterTypes(), new Class<?>[] { event.getClass() })) {
						method.invoke(instance.listener, event);
					}
				}
				if (event.isCancelled()) {
					continue;
				}
			}
			if (text.startsWith("/")) {
				String[] words = text.substring(1).split(" ");
				plugin.onCommand(sender, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
			} else {
				Bukkit.broadcastMessage("<" + sender.getName() + "> " + text);
			}
		}
	}
}
