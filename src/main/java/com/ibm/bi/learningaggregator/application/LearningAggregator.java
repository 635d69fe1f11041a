/*
 * Builds one recommendation model per request by fetching the offline and online models through
 * the storage service, uncompressing each stored string, parsing it from JSON and merging the two.
 * getLearningAggregation drives the flow: offline first, then online, then
 * RecommendationModel.aggregateRecModel. Each fetch method swaps in an empty RecommendationModel
 * when uncompression gives null or throws IOException, so neither input to the merge is null.
 */
package com.ibm.bi.learningaggregator.application;

import com.ibm.bi.recommendationmodel.RecommendationModel;
import com.ibm.bi.recommendationmodel.RecommendationModelBuilder;
import com.ibm.bi.rest.RESTClient;
import com.ibm.bi.storageservice.application.StorageService;
import com.ibm.bi.storageservice.application.UserProfileStorageService;
import com.ibm.bi.storageservice.utils.LearningType;
import com.ibm.bi.storageservice.utils.Utils;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LearningAggregator {
	
	// Private members
	private final Logger log = LoggerFactory.getLogger(LearningAggregator.class);
	/**
	 * Created with each aggregator instance and shared by both fetch methods, which differ only in
	 * the LearningType they pass.
	 */
	private StorageService storageService = new UserProfileStorageService();
	
	
	/**
	 * Gets the aggregated learning for the user
	 * 
	 * @param restClient
	 * @return RecommendationModel
	 */
	public RecommendationModel getLearningAggregation(RESTClient restClient) {

		RecommendationModel offlineRecModel = getOfflineLearningRecModel(restClient);

		RecommendationModel onlineRecModel = getOnlineLearningRecModel(restClient);
		
		// The offline model goes in as the first argument and the online model as the second.
		RecommendationModel aggregateRecModel = RecommendationModel.aggregateRecModel(offlineRecModel, onlineRecModel);
		log.info("Successfully retrieved aggregated learning model");
		return aggregateRecModel;
	}
	
	/**
	 * Get the online Learning Recommendation Model
	 * 
	 * @param restClient
	 * @return RecommendationModel
	 */
	private RecommendationModel getOnlineLearningRecModel(RESTClient restClient) {
		String onlineModelString = storageService.getRecModel(restClient, LearningType.ONLINE_LEARNING);
		// Stays null if uncompression returns null or an IOException is caught, which triggers the
		// empty-model fallback at the return.
		RecommendationModel onlineModel = null;
		try {
			long startTime = System.currentTimeMillis();
			onlineModelString = Utils.uncompressRecModel(onlineModelString);
			log.info("Uncompressing online learning Model took: " + (System.currentTimeMillis() - startTime) + " ms");
			// A null result from uncompression means there is nothing to parse, so JSON conversion
			// is skipped.
			if (onlineModelString != null) {
				startTime = System.currentTimeMillis();
				onlineModel = RecommendationModelBuilder.fromJsonString(onlineModelString);
				log.info("Converting online learning from Json to Model took: " + (System.currentTimeMillis() - startTime) + " ms");
			}
		} catch (IOException e) {
			log.error("Fetching the Online Recommendation Model failed" + e.getMessage());
		}
		
		// Returns a new empty model instead of null so the aggregation step always gets a usable
		// object.
		return (onlineModel == null) ? new RecommendationModel() : onlineModel;
	}

	/**
	 * Get the offline Learning Recommendation Model
	 * 
	 * @param restClient
	 * @return RecommendationModel
	 */
	private RecommendationModel getOfflineLearningRecModel(RESTClient restClient) {
		String offlineModelString = storageService.getRecModel(restClient, LearningType.OFFLINE_LEARNING);
		// Follows the same null and IOException handling as the online fetch, for the offline
		// learning type.
		RecommendationModel offlineModel = null;
		
		try {
			long startTime = System.currentTimeMillis();
			offlineModelString = Utils.uncompressRecModel(offlineModelString);
			log.info("Uncompressing offline learning Model took: " + (System.currentTimeMillis() - startTime) + " ms");
			if (offlineModelString != null) {
				startTime = System.currentTimeMillis();
				offlineModel = RecommendationModelBuilder.fromJsonString(offlineModelString);
				log.info("Converting offline learning from Json to Model took: " + (System.currentTimeMillis() - startTime) + " ms");
			}
		} catch (IOException e) {
			log.error("Fetching the Offline Recommendation Model failed" + e.getMessage());
		}
		
		return (offlineModel == null) ? new RecommendationModel() : offlineModel;
	}

	
}
