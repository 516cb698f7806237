// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final String permissions;

	public Player(String name, String permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	@Override
	public String getName() { return name; }

	/**
	 * Matches exact listed names only; Bukkit also applies defaults.
	 */
	public boolean hasPermission(String permission) { return ("," + permissions + ",").contains("," + permission + ","); }
}
