package com.ibm.bi.storageservice.application;

import com.ibm.bi.rest.RESTClient;
import com.ibm.bi.storageservice.utils.LearningType;

public interface StorageService {

	/** Gets the user's stored, compressed model of the type, or null when there is none. */
	String getRecModel(RESTClient restClient, LearningType learningType);
}
