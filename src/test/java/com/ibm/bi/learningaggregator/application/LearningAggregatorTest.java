/*
 * Runs the aggregator end to end against a local server started from stubs/BIServer.java on port
 * 9301. That server serves each user's files under stubs/profiles and accepts any password. The
 * three tests differ only in the user, and so in the stored files they read.
 */
package com.ibm.bi.learningaggregator.application;

import static org.junit.Assert.assertEquals;

import com.ibm.bi.recommendationmodel.RecommendationModel;
import com.ibm.bi.rest.RESTClient;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class LearningAggregatorTest {

	private static Process server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/BIServer.java", "9301", "stubs/profiles").start();
		// Blocks until the server prints its listening line, so no test connects before the server
		// is up.
		new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
	}

	@AfterClass
	public static void stopServer() {
		server.destroy();
	}

	private static RecommendationModel aggregate(String user) {
		return new LearningAggregator().getLearningAggregation(new RESTClient("http://localhost:9301", user, "secret"));
	}

	@Test
	public void onlineWeightsGoOverOfflineOnes() {
		assertEquals(Map.of("a", 1.0, "b", 3.0, "c", 4.0), aggregate("alice"));
	}

	@Test
	public void brokenOfflineModelFallsBackToEmpty() {
		assertEquals(Map.of("d", 5.0), aggregate("bob"));
	}

	@Test
	public void userWithNothingStoredGetsEmptyModel() {
		assertEquals(Map.of(), aggregate("carol"));
	}
}
