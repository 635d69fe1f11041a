package com.ibm.bi.recommendationmodel;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class RecommendationModelBuilder {

	private static final ObjectMapper mapper = new ObjectMapper();

	/** Reads a JSON object of names to numbers. */
	public static RecommendationModel fromJsonString(String json) throws IOException {
		return mapper.readValue(json, RecommendationModel.class);
	}
}
