/*
 * Static helpers for integer block-grid vectors, neighbour searches in a Level, registry lookups,
 * player UUID strings and item drops. The one shared state is DirectionVectors, the six unit
 * offsets that GetDirection, GetNeighbourPositions, GetSameBlockNeighbours and
 * RandomDirectionOrder all read. GetSameBlockVein grows a set of positions by repeated
 * GetSameBlockNeighbours calls, each of which offsets a position with Add. GetCentreFromBounds
 * reduces a set of positions through MinVecValue and MaxVecValue, which read components via
 * ToArray.
 */
package com.privatra.hole_filler_mod.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import java.util.Vector;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class Helper {
	/**
	 * Public and mutable; the neighbour methods return their results in this order.
	 */
	public static ArrayList<Vec3i> DirectionVectors = new ArrayList<>(Arrays.asList(
			new Vec3i(-1,0,0),
			new Vec3i(1,0,0),
			new Vec3i(0,0,-1),
			new Vec3i(0,0,1),
			new Vec3i(0,-1,0),
			new Vec3i(0,1,0)
			));
	
	// constant order matches DirectionVectors, GetDirection looks vectors up by ordinal
	public static enum Directions{
		xMinus,
		xPlus,
		zMinus,
		zPlus,
		down,
		up,
	}
	
	public static Vec3i GetDirection(Directions dir) {
		int index = dir.ordinal();
		return DirectionVectors.get(index);
	}
	
	public static Vec3i Multiply(Vec3i vec, float a) {
		float x = vec.m_123341_() * a;
		float y = vec.m_123342_() * a;
		float z = vec.m_123343_() * a;
		// Each product is cast to int, which truncates toward zero: (3,0,-3) times 0.5 gives
		// (1,0,-1).
		return new Vec3i((int)x,(int)y,(int)z);
	}
	
	public static Vec3 Divide(Vec3i vec, float a) {
		float x = vec.m_123341_() / a;
		float y = vec.m_123342_() / a;
		float z = vec.m_123343_() / a;
		return new Vec3(x,y,z);
	}
	
	public static Vec3i DivideAndRound(Vec3i vec, float a) {
		float x = vec.m_123341_() / a;
		float y = vec.m_123342_() / a;
		float z = vec.m_123343_() / a;
		// Math.round rounds halves upward, so (3,-3,0) divided by 2 gives (2,-1,0).
		return new Vec3i( Math.round(x), Math.round(y), Math.round(z) );
	}
	
	public static Vec3i Opposite(Vec3i vec) {
		return Multiply(vec, -1);
	}
	
	public static Vec3i Add(Vec3i vec, Vec3i vec2) {
		float x = vec.m_123341_() + vec2.m_123341_();
		float y = vec.m_123342_() + vec2.m_123342_();
		float z = vec.m_123343_() + vec2.m_123343_();
		return new Vec3i((int)x,(int)y,(int)z);
	}
	
	public static ArrayList<Vec3i> RandomDirectionOrder() {
		// Shuffles a shallow copy so DirectionVectors keeps the order GetDirection depends on.
		ArrayList<Vec3i> copy = (ArrayList<Vec3i>) DirectionVectors.clone();
		Collections.shuffle(copy);
		return copy;
	}
	
	public static Vec3i GetCentreFromBounds(Vector<Vec3i> vecs) {
		
		int minX = Helper.MinVecValue(vecs, 0);
		int minY = Helper.MinVecValue(vecs, 1);
		int minZ = Helper.MinVecValue(vecs, 2);
		
		int maxX = Helper.MaxVecValue(vecs, 0);
		int maxY = Helper.MaxVecValue(vecs, 1);
		int maxZ = Helper.MaxVecValue(vecs, 2);
		
		// Midpoint of the bounding box, rounded half up: minX 0 and maxX 3 give 2, while minX -3
		// and maxX 0 give -1.
		int centreX = Math.round( (minX + maxX) * 0.5f );
		int centreY = Math.round( (minY + maxY) * 0.5f );
		int centreZ = Math.round( (minZ + maxZ) * 0.5f );
		
		return new Vec3i(centreX,centreY,centreZ);
	}
	
	public static int MinVecValue(Vector<Vec3i> vecs, int index) {
		// Starts from a large sentinel, so an empty vector returns 999999999; index 0, 1 or 2
		// picks the component in ToArray order.
		int min = 999999999;
		for (int i = 0; i < vecs.size(); i++) {
			Vec3i vec = vecs.get(i);
			int[] array = Helper.ToArray(vec);
			int value = array[index];
			if (value < min) {
				min = value;
			}
		}
		return min;
	}
	
	public static int MaxVecValue(Vector<Vec3i> vecs, int index) {
		// Mirror of MinVecValue; an empty vector returns -999999999.
		int max = -999999999;
		for (int i = 0; i < vecs.size(); i++) {
			Vec3i vec = vecs.get(i);
			int[] array = Helper.ToArray(vec);
			int value = array[index];
			if (value > max) {
				max = value;
			}
		}
		return max;
	}
	
	public static String ToString(BlockPos pos) {
		return "[x: "+pos.m_123341_()+", y: "+pos.m_123342_()+", z: "+pos.m_123343_()+"]";
	}
	
	public static BlockPos Convert(int [] array) {
		// Reads only the first three entries; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		return new BlockPos( array[0], array[1], array[2] );
	}
	
	public static int[] ToArray(Vec3i vec) {
		return new int[] {vec.m_123341_(), vec.m_123342_(), vec.m_123343_()};
	}
	
	public static int Map(int n, int a, int b, int x, int y) {
		// Linearly remaps n from the range a..b onto x..y in int arithmetic: Map(5,0,10,0,100)
		// gives 50, Map(1,0,3,0,10) gives 3 after truncation, and b equal to a throws
		// ArithmeticException.
		return x + (n - a) * (y-x) / (b-a);
	}
	
	public static double GetDistance(Vec3 vec1, Vec3 vec2){
		double xDif = Math.abs(vec1.f_82479_ - vec2.f_82479_);
		double yDif = Math.abs(vec1.f_82480_ - vec2.f_82480_);
		double zDif = Math.abs(vec1.f_82481_ - vec2.f_82481_);
		// Euclidean distance: (0,0,0) to (3,4,0) gives 5.
		double total = Math.pow(xDif, 2) + Math.pow(yDif, 2) + Math.pow(zDif, 2);
		return Math.sqrt(total);
	}
	
	public static Vec3 Vec3d(Vec3i pos) {
		return new Vec3(pos.m_123341_(), pos.m_123342_(),  pos.m_123343_());
	}
	
	public static Vec3i Convert(BlockPos pos) {
		return new Vec3i(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
	
	public static Vector<Vec3i> GetNeighbourPositions(Vec3i vec){
		ArrayList<Vec3i> dirs = Helper.DirectionVectors;
		Vector<Vec3i> list = new Vector<>();
		for (int i = 0; i < dirs.size(); i++) {
			Vec3i dir = dirs.get(i);
			list.add(Helper.Add(vec, dir));
		}
		return list;
	}
	
	public static Vector<Vec3i> GetSameBlockNeighbours(Level world, Vec3i vec){
		// Blocks are compared by identity with ==, so only the Block itself counts when matching
		// neighbours.
		Block thisBlock = world.m_8055_( new BlockPos(vec) ).m_60734_();
		ArrayList<Vec3i> dirs = Helper.DirectionVectors;
		Vector<Vec3i> list = new Vector<>();
		for (int i = 0; i < dirs.size(); i++) {
			Vec3i dir = dirs.get(i);
			Vec3i pos = Helper.Add(vec, dir);
			// Prints one line per direction, six per call.
			System.out.println("Comparinng "+thisBlock+" and "+world.m_8055_( new BlockPos(pos) ).m_60734_());
			if ( world.m_8055_( new BlockPos(pos) ).m_60734_() == thisBlock) {
				list.add(pos);
			}
		}
		return list;
	}
	
	public static Vector<Vec3i> GetSameBlockVein(Level world, Vec3i vec){
		Vector<Vec3i> list = new Vector<>();
		Block thisBlock = world.m_8055_(new BlockPos(vec)).m_60734_();
		System.out.println(thisBlock);
		list.add(vec);
		int size = list.size();
		
		// At most 100 passes; each pass rescans every position gathered before it began, so pass k
		// reaches positions up to k steps from the start, and a region needing more steps comes
		// back incomplete.
		int maxLoop = 100;
		int loop = 0;
		while(loop++ < maxLoop) {
			// array size check optomisation using size
			for (int i = 0; i < size; i ++ ) {
				Vector<Vec3i> neighbours = GetSameBlockNeighbours(world, list.get(i));
				for (int j = 0; j < neighbours.size(); j ++ ) {
					// contains uses Vec3i equality, so each position appears once; the check is a
					// linear scan of the whole list.
					if (! list.contains( neighbours.get(j)) ) {
						list.add(neighbours.get(j));
					}
				}
			}
			// A pass that adds nothing ends the search; a lone block with no matching neighbours
			// returns just vec after one pass.
			if (size == list.size()) {
				break; // no new blocks found, the vein is complete
			}
			else {
				size = list.size();
			}
		}
		return list;
	}
	
	public static Vec3i Subtract(Vec3i vec, Vec3i vec2) {
		return new Vec3i(vec.m_123341_() - vec2.m_123341_(), vec.m_123342_() - vec2.m_123342_(), vec.m_123343_() - vec2.m_123343_());
	}
	
	public static double Magnitude(Vec3i vec) {
		return Math.sqrt(vec.m_123341_() * vec.m_123341_() + vec.m_123342_() * vec.m_123342_() + vec.m_123343_() * vec.m_123343_());
	}
	
	public static float Clamp(float value, float min, float max) {
		// Clamp(5,0,3) gives 3; when min exceeds max the result is min.
		return Math.max(min, Math.min(max, value));
	}
	
	/**
	 * The block containing the point.
	 */
	public static BlockPos BlockPosFromDouble(double x, double y, double z) {
		// Math.floor before the cast puts negative coordinates in the block that holds them: x
		// -0.5 gives -1, where a plain cast would give 0.
		return new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
	}
	
	public static Block BlockFromName(String name) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name));
	}
	
	public static String GetRegistryName(Block block) {
		return ForgeRegistries.BLOCKS.getKey(block).toString();
	}
	
	public static String GetRegistryName(Item item) {
		return ForgeRegistries.ITEMS.getKey(item).toString();
	}
	
	public static ItemStack Single(Block block) {
		return new ItemStack(block, 1);
	}
	
	/**
	 * A missing player gives "", which GetPlayerFromIDString turns back into null.
	 */
	public static String GetPlayerIDString(Player player) {
		return player == null ? "" : player.m_20148_().toString();
	}
	
	public static Player GetPlayerFromID(Level world, UUID id) {
		return world.m_46003_(id);
	}
	
	public static Player GetPlayerFromIDString(Level world, String id) {
		// Blank or whitespace-only strings give null; any other string must parse as a UUID or
		// UUID.fromString throws IllegalArgumentException, and a null id throws
		// NullPointerException.
		return id.isBlank() ? null : GetPlayerFromID(world, UUID.fromString(id));
	}
	
	public static void Drop(Level world, boolean creative, Block block, double x, double y, double z) {
		Drop(world, creative, block, 1, x, y, z);
	}
	
	/**
	 * One item entity holding count of the block's item; nothing in creative or for a count below 1.
	 */
	public static void Drop(Level world, boolean creative, Block block, int count, double x, double y, double z) {
		if (creative || count < 1) return;
		world.m_7967_(new ItemEntity(world, x, y, z, new ItemStack(block, count)));
	}
	
}
