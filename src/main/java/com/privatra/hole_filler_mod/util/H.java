package com.privatra.hole_filler_mod.util;

import com.sun.javafx.geom.Vec3f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;

public class Helper {
	/**
	 * Shared and mutable; GetDirection depends on this order, so use RandomDirectionOrder when
	 * another order is wanted.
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
		float x = vec.func_177958_n() * a;
		float y = vec.func_177956_o() * a;
		float z = vec.func_177952_p() * a;
		return new Vec3i(x,y,z);
	}
	
	public static Vec3f Divide(Vec3i vec, float a) {
		float x = vec.func_177958_n() / a;
		float y = vec.func_177956_o() / a;
		float z = vec.func_177952_p() / a;
		return new Vec3f(x,y,z);
	}
	
	public static Vec3i DivideAndRound(Vec3i vec, float a) {
		float x = vec.func_177958_n() / a;
		float y = vec.func_177956_o() / a;
		float z = vec.func_177952_p() / a;
		// Math.round rounds halves upward: 3 / 2 = 1.5 gives 2, but -3 / 2 = -1.5 gives -1.
		return new Vec3i( Math.round(x), Math.round(y), Math.round(z) );
	}
	
	public static Vec3i Opposite(Vec3i vec) {
		return Multiply(vec, -1);
	}
	
	public static Vec3i Add(Vec3i vec, Vec3i vec2) {
		float x = vec.func_177958_n() + vec2.func_177958_n();
		float y = vec.func_177956_o() + vec2.func_177956_o();
		float z = vec.func_177952_p() + vec2.func_177952_p();
		return new Vec3i(x,y,z);
	}
	
	public static ArrayList<Vec3i> RandomDirectionOrder() {
		// Shuffles a copy so the shared list keeps the order Directions depends on.
		ArrayList<Vec3i> copy = (ArrayList<Vec3i>) DirectionVectors.clone();
		Collections.shuffle(copy);
		return copy;
	}
	
	/**
	 * Centre of the bounding box, not the mean of the points: components 0, 1 and 10 give (0 + 10)
	 * / 2 = 5. Empty input gives 0, since the start values 999999999 and -999999999 cancel.
	 */
	public static Vec3i GetCentreFromBounds(Vector<Vec3i> vecs) {
		
		int minX = Helper.MinVecValue(vecs, 0);
		int minY = Helper.MinVecValue(vecs, 1);
		int minZ = Helper.MinVecValue(vecs, 2);
		
		int maxX = Helper.MaxVecValue(vecs, 0);
		int maxY = Helper.MaxVecValue(vecs, 1);
		int maxZ = Helper.MaxVecValue(vecs, 2);
		
		int centreX = Math.round( (minX + maxX) * 0.5f );
		int centreY = Math.round( (minY + maxY) * 0.5f );
		int centreZ = Math.round( (minZ + maxZ) * 0.5f );
		
		return new Vec3i(centreX,centreY,centreZ);
	}
	
	/**
	 * Index 0, 1 or 2 picks a component in ToArray order; returns 999999999 when vecs is empty.
	 */
	public static int MinVecValue(Vector<Vec3i> vecs, int index) {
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
		String s = "[x: "+pos.func_177958_n()+", y: "+pos.func_177956_o()+", z: "+pos.func_177952_p()+"]";
		return s;
	}
	
	public static BlockPos Convert(int [] array) {
		return new BlockPos( array[0], array[1], array[2] );
	}
	
	public static int[] ToArray(Vec3i vec) {
		return new int[] {vec.func_177958_n(), vec.func_177956_o(), vec.func_177952_p()};
	}
	
	/**
	 * Linear remap of n from a..b onto x..y with integer division truncating toward zero: Map(1,
	 * 0, 3, 0, 10) = 3. Throws ArithmeticException when a equals b.
	 */
	public static int Map(int n, int a, int b, int x, int y) {
		return x + (n - a) * (y-x) / (b-a);
	}
	
	public static double GetDistance(Vec3d vec1, Vec3d vec2){
		double xDif = Math.abs(vec1.field_72450_a - vec2.field_72450_a);
		double yDif = Math.abs(vec1.field_72448_b - vec2.field_72448_b);
		double zDif = Math.abs(vec1.field_72449_c - vec2.field_72449_c);
		double total = Math.pow(xDif, 2) + Math.pow(yDif, 2) + Math.pow(zDif, 2);
		double ans = Math.sqrt(total);
		return ans;
	}
	
	public static Vec3d Vec3d(BlockPos pos) {
		return new Vec3d(pos.func_177958_n(), pos.func_177956_o(),  pos.func_177952_p());
	}
	
	public static Vec3i Convert(BlockPos pos) {
		return new Vec3i(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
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
	
	/**
	 * Matches on the Block object alone, so a neighbour of the same block in a different state
	 * still counts.
	 */
	public static Vector<Vec3i> GetSameBlockNeighbours(World world, Vec3i vec){
		Block thisBlock = world.func_180495_p( new BlockPos(vec) ).func_177230_c();
		ArrayList<Vec3i> dirs = Helper.DirectionVectors;
		Vector<Vec3i> list = new Vector<>();
		for (int i = 0; i < dirs.size(); i++) {
			Vec3i dir = dirs.get(i);
			Vec3i pos = Helper.Add(vec, dir);
			System.out.println("Comparinng "+thisBlock+" and "+world.func_180495_p( new BlockPos(pos) ).func_177230_c());
			if ( world.func_180495_p( new BlockPos(pos) ).func_177230_c() == thisBlock) {
				list.add(pos);
			}
		}
		return list;
	}
	
	/**
	 * Collects the start position first, then every face-connected position holding the same
	 * block. Capped at 100 passes, each reaching one step further out.
	 */
	public static Vector<Vec3i> GetSameBlockVein(World world, Vec3i vec){
		Vector<Vec3i> list = new Vector<>();
		Block thisBlock = world.func_180495_p(new BlockPos(vec)).func_177230_c();
		System.out.println(thisBlock);
		list.add(vec);
		int size = list.size();
		
		int maxLoop = 100;
		int loop = 0;
		while(loop++ < maxLoop) {
			// array size check optomisation using size
			for (int i = 0; i < size; i ++ ) {
				// Only entries present when the pass began are expanded; ones added during it wait
				// for the next pass.
				Vector<Vec3i> neighbours = GetSameBlockNeighbours(world, list.get(i));
				for (int j = 0; j < neighbours.size(); j ++ ) {
					if (! list.contains( neighbours.get(j)) ) {
						list.add(neighbours.get(j));
					}
				}
			}
			if (size == list.size()) {
				break; // no new blocks found, the vein is complete
			}
			else {
				size = list.size();
			}
		}
		return list;
	}
	
	
	
}
