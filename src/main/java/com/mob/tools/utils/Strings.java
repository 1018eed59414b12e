package com.mob.tools.utils;

import java.util.ArrayList;

/**
 * Holds a fixed table of strings, built once when the class initializes, and read back by position
 * through getString. Each entry is assembled from an int array whose values index into one shared
 * character alphabet. An entry's index is simply how many blocks come before it in the static
 * initializer, so position is the only key callers have.
 */
public class Strings {
	/**
	 * The list is filled only by the static initializer below, in block order. final fixes the
	 * reference, not the contents. Any add, remove or set from outside shifts or replaces entries
	 * and changes what getString returns for a given index. getString checks bounds against the
	 * list's current size, not a fixed count.
	 */
	public final static ArrayList<String> STRINGS = new ArrayList<String>();
	static {
		{int[] temp = {0, 1, 2, 1, 3, 4, 5, 0, 6, 7, 8, 0, 1, 9};
		// Each block is wrapped in its own braces so that temp and sb can be declared again in the
		// next block. Without the braces, the repeated declarations in one static initializer
		// would not compile. This first block produces entry 0.
		StringBuilder sb = new StringBuilder();
		// Characters are appended in array order, so reordering the ints reorders the characters
		// of the entry. An empty array would add an empty string, and the entry would still take
		// up one index.
		for (int j = 0; j < temp.length; j += 1) {
		// The alphabet literal has 71 characters, so every value in temp must be from 0 to 70. The
		// highest value used anywhere in this file is 70. A value of 71 or more, or a negative
		// one, makes charAt throw StringIndexOutOfBoundsException inside static initialization.
		// The JVM then reports ExceptionInInitializerError, and every later use of the class fails
		// with NoClassDefFoundError. The same literal appears in every block, but Java interns
		// string constants, so all blocks read one shared String instance.
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		// Exactly one entry is added per block. This is what ties an entry's index to the block's
		// position in the file.
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 1, 2, 1, 3, 4, 5, 0, 10, 6, 7, 8, 0, 1, 9};
		// Second block, so this entry is index 1. Inserting a block anywhere above a given block
		// raises that block's index by one for every caller. New entries are only index-stable
		// when appended after the last block.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 13, 8, 8, 4, 14, 3, 7, 13, 8, 15, 8, 16, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 17, 15, 18};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 19, 17, 17, 15, 18};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 20, 21, 14, 22, 23, 23, 24, 4, 1, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {14, 21, 3, 25, 0, 1, 2, 1, 0, 14, 26, 21, 1, 1, 0, 8, 4, 3, 0};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 21, 23, 23, 24, 4, 1, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 4, 27, 7, 14, 4, 15, 23};
		// This block produces entry 8. Its int array is identical to the one in the block
		// producing entry 95, so both indexes return equal strings. Removing either block would
		// still shift every entry after it.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 23, 24, 13, 7, 23, 28, 13, 1, 28, 17, 2, 1, 3, 4, 5, 29, 24, 13, 30, 4, 24, 3, 7, 4, 1};
		// The int arrays differ in length from block to block. StringBuilder grows as needed, so
		// no length limit applies here beyond the 0 to 70 range on each value.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 1, 4, 24, 7, 21, 26, 8, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 7, 5, 31, 30, 4, 24, 21, 3, 13, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 7, 5, 31, 30, 4, 24, 21, 3, 13, 24, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 7, 5, 17, 4, 24, 7, 21, 26, 32, 9, 5, 6, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 33, 7, 8, 4, 34, 32, 9, 5, 6, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 23, 24, 13, 7, 23, 28, 6, 26, 9, 4, 3, 13, 13, 3, 35, 28, 19, 26, 9, 4, 3, 13, 13, 3, 35, 22, 23, 21, 30, 3, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 4, 16, 21, 9, 26, 3, 22, 23, 21, 30, 3, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {19, 33, 22, 32, 39};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 31, 30, 4, 24, 21, 3, 13, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {14, 35, 4, 14, 37, 17, 4, 26, 16, 29, 4, 24, 5, 7, 1, 1, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {5, 22, 14, 3, 7, 27, 7, 3, 7, 4, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 3, 13, 30, 30, 4, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 9, 6, 1, 14, 24, 7, 6, 4, 24, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 4, 26, 26, 33, 13, 14, 21, 3, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 7, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 33, 21, 14};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {30, 21, 9, 1, 4, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 14, 3, 7, 27, 7, 3, 2};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 23, 24, 13, 7, 23, 28, 21, 30, 30, 28, 22, 14, 3, 7, 27, 7, 3, 2, 38, 35, 24, 4, 21, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {14, 9, 24, 24, 4, 8, 3, 22, 14, 3, 7, 27, 7, 3, 2, 38, 35, 24, 4, 21, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 22, 30, 30, 26, 7, 14, 21, 3, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 14, 21, 8, 40, 4, 1, 9, 26, 3, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {17, 17, 15, 18, 41, 19, 17, 17, 15, 18, 41, 35, 4, 1, 1, 7, 23, 41, 21, 8, 42, 30, 18, 13, 5, 21, 7, 8, 15, 23, 41, 14, 21, 30, 21, 6, 7, 26, 7, 3, 7, 4, 1, 41, 26, 4, 27, 4, 26, 41, 16, 24, 4, 42, 9, 4, 8, 14, 2, 41, 14, 35, 21, 8, 8, 4, 26, 43, 7, 23, 3, 35, 41, 14, 4, 8, 3, 4, 24, 44, 24, 4, 42, 45, 41, 14, 4, 8, 3, 4, 24, 44, 24, 4, 42, 34, 41, 3, 7, 5, 4, 1, 3, 21, 5, 30, 41, 1, 4, 4, 8, 41, 7, 1, 22, 9, 3, 13, 46, 13, 7, 8, 12, 21, 8, 23, 7, 23, 21, 3, 4, 41, 8, 9, 5, 15, 30, 12, 13, 8, 16, 7, 11, 44, 21, 7, 26, 9, 24, 4, 1, 41, 6, 26, 21, 14, 37, 33, 7, 1, 3, 38, 7, 5, 4, 1, 3, 21, 5, 30, 41, 9, 8, 3, 24, 9, 1, 3, 4, 23, 41, 8, 9, 5, 12, 13, 8, 8, 4, 14, 3, 7, 13, 8, 41, 8, 9, 5, 47, 1, 21, 11, 4, 41, 23, 7, 1, 3, 21, 8, 14, 4, 12, 5, 41, 23, 7, 1, 3, 21, 8, 14, 4, 17, 23, 12, 5, 41, 16, 26, 21, 11, 1};
		// This is the longest array in the table. It is still one entry and takes one index; its
		// length has no effect on the numbering of the blocks after it.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {36, 7, 16, 7, 17, 1, 7, 23, 41, 27, 4, 8, 9, 4, 32, 21, 5, 4, 41, 13, 30, 4, 24, 21, 3, 13, 24, 44, 24, 7, 4, 8, 23, 26, 2, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 1, 48, 45, 49, 34, 34, 5, 14, 40, 4, 1, 30, 13, 8, 23, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 42, 30, 33, 7, 8, 4, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 1, 48, 45, 49, 34, 34, 20, 14, 40, 38, 38, 40, 4, 1, 30, 13, 8, 23, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 3, 21, 24, 3, 17, 14, 21, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 30, 24, 13, 14, 0, 14, 30, 9, 7, 8, 16, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {50, 21, 27, 21, 28, 26, 21, 8, 11, 28, 40, 9, 8, 3, 7, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 40, 9, 8, 3, 7, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {4, 10, 4, 14};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 15, 8, 30, 9, 3, 17, 3, 24, 4, 21, 5};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 35};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {3, 13, 30, 25, 51, 23, 25, 45, 25, 51, 8, 25, 34, 25, 52, 25, 11, 24, 4, 30, 25, 51, 53, 25, 51, 27, 25, 54, 24, 13, 13, 3, 52, 1, 35, 4, 26, 26, 52, 1, 2, 1, 3, 4, 5, 54, 25, 55, 55};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {56, 56, 25, 4, 14, 35, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {4, 14, 35, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {4, 10, 7, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {23, 4, 1, 3, 24, 13, 2};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 30, 24, 13, 14, 0, 3, 3, 2, 0, 23, 24, 7, 27, 4, 24, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 37, 4, 24, 8, 4, 26, 28, 42, 4, 5, 9};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 7, 26, 28, 11, 1, 5, 28, 7, 5, 4, 7, 57, 24, 13, 28, 24, 7, 26, 28, 5, 7, 9, 7, 28, 7, 5, 4, 7, 45, 41, 24, 13, 28, 24, 7, 26, 28, 5, 7, 9, 7, 28, 7, 5, 4, 7, 34, 57, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 57, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 34, 41, 24, 13, 28, 24, 7, 26, 28, 13, 4, 5, 28, 7, 5, 4, 7, 49};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 1, 5, 28, 1, 7, 5, 28, 13, 30, 4, 24, 21, 3, 13, 24, 28, 7, 5, 1, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 33, 21, 3, 7, 3, 9, 23, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 33, 13, 8, 11, 7, 3, 9, 23, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 19, 21, 1, 4, 17, 3, 21, 3, 7, 13, 8, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 2, 1, 3, 4, 5, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 4, 3, 36, 13, 24, 37, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 4, 7, 11, 35, 6, 13, 24, 7, 8, 11, 12, 4, 26, 26, 15, 8, 16, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 40, 1, 1, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 29, 1, 14};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 20, 4, 5, 13, 24, 2, 15, 8, 16, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 27, 7, 27, 13, 28, 13, 1, 28, 6, 9, 7, 26, 23, 28, 23, 7, 1, 30, 26, 21, 2, 28, 7, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 6, 9, 7, 26, 23, 28, 27, 4, 24, 1, 7, 13, 8, 28, 4, 5, 9, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 5, 7, 9, 7, 28, 9, 7, 28, 27, 4, 24, 1, 7, 13, 8, 28, 8, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 5, 4, 7, 58, 9, 28, 30, 24, 13, 23, 9, 14, 3, 28, 5, 13, 23, 4, 26};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 6, 9, 7, 26, 23, 28, 23, 7, 1, 30, 26, 21, 2, 28, 7, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {59, 48, 60, 45, 49, 60, 45, 61, 60, 45, 62, 60, 45, 59};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {45, 49, 60, 45, 45, 60, 45, 45, 60, 45, 45, 60, 45, 45, 60, 45, 45};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {17, 17, 15, 18, 41, 19, 17, 17, 15, 18, 41, 14, 21, 30, 21, 6, 7, 26, 7, 3, 7, 4, 1, 41, 26, 4, 27, 4, 26, 41, 16, 24, 4, 42, 9, 4, 8, 14, 2, 41, 14, 35, 21, 8, 8, 4, 26, 43, 7, 23, 3, 35, 41, 14, 4, 8, 3, 4, 24, 44, 24, 4, 42, 45, 41, 14, 4, 8, 3, 4, 24, 44, 24, 4, 42, 34, 41, 3, 7, 5, 4, 1, 3, 21, 5, 30};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {27, 4, 8, 9, 4, 32, 21, 5, 4, 41, 25, 13, 30, 4, 24, 21, 3, 13, 24, 44, 24, 7, 4, 8, 23, 26, 2, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 23, 24, 13, 7, 23, 28, 7, 8, 3, 4, 8, 3, 28, 14, 21, 3, 4, 11, 13, 24, 2, 28, 33, 22, 47, 32, 12, 63, 53, 40};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 22, 8, 23, 24, 13, 7, 23, 0, 23, 21, 3, 21, 41, 25, 0};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {34, 49, 61, 62, 59, 64, 65, 48, 66, 45, 21, 6, 14, 23, 16, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 23, 45, 16, 66, 45, 49, 66, 16, 50, 54, 21, 1, 67, 23, 68, 16, 61, 30, 16, 67, 16, 23, 1, 21, 57, 16, 54, 21, 57, 16, 61, 13, 50, 50, 16, 21, 1, 23, 16, 50, 16, 57, 28, 41};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {69, 69, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 15, 30, 22, 23, 23, 24, 4, 1, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 63, 7, 23, 23, 4, 8, 17, 17, 15, 18};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 33, 7, 8, 37, 17, 30, 4, 4, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 44, 24, 4, 42, 9, 4, 8, 14, 2};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 7, 5, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 7, 5, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {23, 21, 3, 21, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 21, 3, 21, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {30, 35, 13, 8, 4, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 29, 35, 13, 8, 4, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {30, 35, 13, 8, 4, 12, 13, 9, 8, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 29, 35, 13, 8, 4, 12, 13, 9, 8, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 5, 4, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 15, 5, 4, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {5, 4, 7, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 20, 4, 7, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 4, 27, 7, 14, 4, 15, 23};
		// Entry 95, built from the same int array as entry 8. The two are kept as separate
		// positions, so callers may use either index and get equal text.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 5, 1, 7};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 13, 16, 3, 36, 21, 24, 4, 70, 4, 24, 1, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 4, 27, 7, 14, 4, 17, 13, 16, 3, 36, 21, 24, 4, 70, 4, 24, 1, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 7, 5, 17, 4, 24, 7, 21, 26, 32, 9, 5, 6, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {23, 21, 3, 21, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 18, 21, 3, 21, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 14, 3, 7, 27, 4, 12, 13, 9, 8, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 22, 14, 3, 7, 27, 4, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 8, 16, 13, 12, 13, 9, 8, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 22, 14, 3, 7, 27, 4, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 8, 16, 13, 33, 7, 1, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 14, 14, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 15, 14, 14, 15, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {8, 9, 5, 6, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 9, 5, 6, 4, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {14, 21, 24, 24, 7, 4, 24, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 21, 24, 24, 7, 4, 24, 32, 21, 5, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 7, 5, 17, 26, 13, 3, 15, 8, 23, 4, 10};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {1, 7, 5, 33, 7, 1, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {3, 4, 26, 4, 30, 35, 13, 8, 2, 69, 1, 9, 6, 1, 14, 24, 7, 30, 3, 7, 13, 8, 69, 1, 4, 24, 27, 7, 14, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {7, 1, 12, 13, 8, 8, 4, 14, 3, 4, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 1, 5, 28, 27, 4, 24, 1, 7, 13, 8, 28, 6, 21, 1, 4, 6, 21, 8, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 30, 24, 13, 23, 9, 14, 3, 28, 6, 13, 21, 24, 23};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 6, 13, 21, 24, 23, 28, 30, 26, 21, 3, 16, 13, 24, 5};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 6, 9, 7, 26, 23, 28, 16, 26, 21, 27, 13, 24};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 30, 24, 13, 14, 0, 8, 4, 3, 0, 23, 4, 27};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 33, 21, 1, 3, 39, 8, 13, 36, 8, 33, 13, 14, 21, 3, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 30, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {8, 4, 3, 36, 13, 24, 37};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 4, 42, 9, 4, 1, 3, 33, 13, 14, 21, 3, 7, 13, 8, 47, 30, 23, 21, 3, 4, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {0, 30, 24, 13, 14, 0, 5, 4, 5, 7, 8, 16, 13};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 21, 5, 4, 24, 21, 15, 23, 33, 7, 1, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 12, 21, 5, 4, 24, 21, 12, 35, 21, 24, 21, 14, 3, 4, 24, 7, 1, 3, 7, 14, 1};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 31, 9, 3, 30, 9, 3, 17, 3, 24, 4, 21, 5};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 17, 4, 24, 27, 7, 14, 4, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 32, 24, 17, 3, 21, 3, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {11, 4, 3, 63, 36, 32, 4, 3, 36, 13, 24, 37, 38, 2, 30, 4};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {21, 8, 23, 24, 13, 7, 23, 10, 28, 14, 13, 24, 4, 28, 21, 30, 30, 28, 22, 30, 30, 31, 30, 1, 20, 21, 8, 21, 11, 4, 24, 12, 13, 5, 30, 21, 3};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {30, 4, 24, 5, 7, 1, 1, 7, 13, 8, 38, 13, 31, 30};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {8, 13, 3, 4, 29, 24, 13, 10, 2, 31, 30};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 6, 9, 7, 26, 23, 28, 27, 4, 24, 1, 7, 13, 8, 28, 13, 30, 30, 13, 24, 13, 5};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {24, 13, 28, 1, 5, 21, 24, 3, 7, 1, 21, 8, 28, 27, 4, 24, 1, 7, 13, 8};
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}{int[] temp = {34, 59, 64, 34, 34, 49, 61, 48, 48, 59};
		// Last block, entry 137. With 138 blocks in all, STRINGS.size() is 138 after
		// initialization, and valid indexes run from 0 to 137.
		StringBuilder sb = new StringBuilder();
		for (int j = 0; j < temp.length; j += 1) {
		sb.append("/sytembinuxgCocIfSDBMaAdr lv.PpONL1hwkTKR,qWF0JU82j-|E'>&;z5:34H679][_V".charAt(temp[j]));
		}
		STRINGS.add(sb.toString());
		}}

	/**
	 * Returns the entry at the given position with leading and trailing whitespace removed.
	 * Returns null when the position is outside the list. The list is fully built before this can
	 * run, because class initialization finishes before any static method of the class executes.
	 * The JVM makes other threads wait while that initialization is in progress.
	 */
	public static String getString(int index) {
		// Bounds are checked here instead of letting ArrayList.get throw. For example, with 138
		// entries, getString(-1) and getString(138) both return null, while getString(137) returns
		// the last entry. Because size() is read at call time, entries added to STRINGS from
		// outside become reachable here too.
		if (index < 0 || index >= STRINGS.size()) {
			// Callers must handle null. An out-of-range index is reported this way, never as an
			// exception.
			return null;
		}
		// trim only affects the returned value; the entry stored in STRINGS keeps any surrounding
		// whitespace. Code that reads STRINGS directly can therefore see a different value than
		// getString for the same index. An entry made up only of whitespace comes back as an empty
		// string, not null.
		return STRINGS.get(index).trim();
	}

}
