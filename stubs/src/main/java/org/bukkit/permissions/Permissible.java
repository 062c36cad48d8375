// Stand-in for the Spigot 1.8.8 server: who holds which permissions.
package org.bukkit.permissions;

public interface Permissible extends ServerOperator {
	boolean hasPermission(String name);
}
