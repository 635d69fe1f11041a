package com.ibm.bi.learningaggregator.application;

import com.ibm.bi.rest.RESTClient;

public class Example {

	/** Prints a user's aggregated model; args: server URL, user, password. */
	public static void main(String[] args) {
		RESTClient restClient = new RESTClient(args[0], args[1], args[2]);
		System.out.println(new LearningAggregator().getLearningAggregation(restClient));
	}
}
