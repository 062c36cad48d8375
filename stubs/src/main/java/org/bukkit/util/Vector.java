// Stand-in for the Spigot 1.8.8 server: a mutable 3D vector.
package org.bukkit.util;

public class Vector {
	private double x;
	private double y;
	private double z;

	public Vector() {
	}

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector setX(double x) {
		this.x = x;
		return this;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector setZ(double z) {
		this.z = z;
		return this;
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector normalize() {
		double length = Math.sqrt(x * x + y * y + z * z);
		return multiply(1 / length);
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
