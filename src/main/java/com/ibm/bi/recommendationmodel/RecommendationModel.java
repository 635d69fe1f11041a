package com.ibm.bi.recommendationmodel;

import java.util.HashMap;

/** A user's learned weights, by name. */
public class RecommendationModel extends HashMap<String, Double> {

	/** Merges two models; where both hold a name, the online weight wins. */
	public static RecommendationModel aggregateRecModel(RecommendationModel offlineRecModel, RecommendationModel onlineRecModel) {
		RecommendationModel aggregateRecModel = new RecommendationModel();
		aggregateRecModel.putAll(offlineRecModel);
		aggregateRecModel.putAll(onlineRecModel);
		return aggregateRecModel;
	}
}
