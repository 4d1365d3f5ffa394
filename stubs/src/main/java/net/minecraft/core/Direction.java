// Stand-in for Minecraft 1.20.1: the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	/**
	 * The horizontal direction a yaw looks to: 0 south, 90 west, 180 north, 270 east.
	 */
	public static Direction m_122364_(double yaw) {
		int quarter = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
		return new Direction[] { SOUTH, WEST, NORTH, EAST }[quarter];
	}
}
