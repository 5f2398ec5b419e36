// Stand-in for Minecraft's TooltipType.
package net.minecraft;

public enum class_1836 { BASIC, ADVANCED; public boolean method_8035() { return this == ADVANCED; } }
