/*
 * Turns a class name into a live RptDriver through reflection; getDriver wraps the static factory
 * so callers get null instead of a checked exception.
 */
package com.quaradex.isa.RptDriver;

public class RptDriverLoader {

	private final String rptDriverClassName;

	public RptDriverLoader(String rptDriverClassName) {
		this.rptDriverClassName = rptDriverClassName;
	}

	/**
	 * Loads the driver named at construction; when it can't be created the factory's message is printed and
	 * null returned (PurchaseExplorer checks for it).
	 */
	public RptDriver getDriver() {
		try {
			return createRptDriver(rptDriverClassName);
		} catch (RptDriverNotCreatedException e) {
			System.out.println(e.getMessage() + " (" + rptDriverClassName + ")");
			return null;
		}
	}

	/**
	 * Each reflection failure prints its exception kind to standard output and becomes one
	 * RptDriverNotCreatedException, so a caller going through getDriver sees two console lines for
	 * one failure.
	 */
	public static RptDriver createRptDriver(String rptDriverClassName) throws RptDriverNotCreatedException {
		try {
			Class RptDriverClass = Class.forName(rptDriverClassName);
			RptDriver rRptDriver = (RptDriver) RptDriverClass.newInstance();
			return rRptDriver;
		} catch (ClassNotFoundException classNotFoundException) {
			System.out.println("ClassNotFoundException");
			throw new RptDriverNotCreatedException();
		} catch (IllegalAccessException illegalAccessException) {
			System.out.println("IllegalAccessException");
			throw new RptDriverNotCreatedException();
		} catch (InstantiationException instantiationException) {
			System.out.println("InstantiationException");
			throw new RptDriverNotCreatedException();
		}
	}
}
