/*
 * Sanitises a path by replacing each character that is not a letter, digit, '/', '.' or '_' with
 * '_', keeping the length; e.g. "a b/c-d.txt" becomes "a_b/c_d.txt".
 */
package com.quaradex.isa.util;

public class FileHelper {
	
	private static final char[] GOOD_CHARS = {'/','.','_'};
	private static final char REPLACEMENT = '_';
	
	public static String fixFilePath(String a_filePath) {
		
		char[] charPath = a_filePath.toCharArray();
		
		for(int i=0;i<charPath.length;i++) {
			// isLetterOrDigit accepts Unicode letters, so "é" is kept.
			if(!(Character.isLetterOrDigit(charPath[i]))) {
				
				boolean found = false;
				for(int j=0;j<GOOD_CHARS.length && !found;j++) {
					if(charPath[i] == GOOD_CHARS[j]) {
						found = true;
					}
				}
				if(!found)
					charPath[i] = REPLACEMENT;
			}
		}
		
		return new String(charPath);
	}
	
	/**
	 * Use for testing
	 */
	public static void main(String[] args) {
		System.out.println("Before: "+args[0]);
		String newPath = fixFilePath(args[0]);
		System.out.println("After: "+newPath);
	}

}
