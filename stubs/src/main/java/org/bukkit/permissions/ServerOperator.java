// Stand-in for the Spigot 1.8.8 server: who is an operator.
package org.bukkit.permissions;

public interface ServerOperator {
	boolean isOp();
}
