/*
 * Holds REST path constants, most built by prefixing CA_BASE_PATH, so CA_LOGIN_PATH is
 * "/bi/v1/login".
 */
package com.ibm.bi.learningaggregator.utils;

public class CARestPaths {

	// Rest Paths
	public static final String CA_BASE_PATH = "/bi/v1/";
	public static final String CA_LOGIN_PATH = CA_BASE_PATH+"login";
	public static final String CA_SELECT_COLLECTION = CA_BASE_PATH+"select/";
	/**
	 * Unlike the others, this one has no base prefix and no leading slash.
	 */
	public static final String LEARNING_AGGREGATOR_PATH = "learning/aggregator/user/";
	
	public static final String CA_UPS_PATH = CA_BASE_PATH+"users/~/";
	
}
