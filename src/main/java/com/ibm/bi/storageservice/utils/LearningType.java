/*
 * The two kinds of stored model; each constant's name becomes a storage path segment.
 */
package com.ibm.bi.storageservice.utils;

public enum LearningType {
	OFFLINE_LEARNING, ONLINE_LEARNING
}
