/*
 * Checked exception with one fixed message; only classes in this package can construct it.
 */
package com.quaradex.isa.RptDriver;

public class RptDriverNotCreatedException extends Exception {
	RptDriverNotCreatedException() {
		super("Report Driver Could not be created!");
	}
}
