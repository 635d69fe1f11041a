/*
 * Fetches a user's stored model of one learning type from the profile path. I/O failures are
 * logged and give null, just as a non-200 reply does.
 */
package com.ibm.bi.storageservice.application;

import com.ibm.bi.learningaggregator.utils.CARestPaths;
import com.ibm.bi.rest.RESTClient;
import com.ibm.bi.storageservice.utils.LearningType;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserProfileStorageService implements StorageService {

	private final Logger log = LoggerFactory.getLogger(UserProfileStorageService.class);

	@Override
	public String getRecModel(RESTClient restClient, LearningType learningType) {
		try {
			// The constant's name, e.g. OFFLINE_LEARNING, is appended as the last path segment.
			return restClient.get(CARestPaths.CA_UPS_PATH + learningType);
		} catch (IOException e) {
			log.error("Reading the " + learningType + " model failed: " + e.getMessage());
			return null;
		}
	}
}
