// Stand-in for net.minecraft.network.protocol.Packet: a packet for a listener of type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
