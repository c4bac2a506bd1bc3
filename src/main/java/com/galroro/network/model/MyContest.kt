/*
 * Prediction counts and score, all starting at zero.
 */
package com.galroro.network.model

class MyContest {

  var correctPredictions: Int = 0
  var incorrectPredictions: Int = 0
  var score: Int = 0
  var totalPredictions: Int = 0
}
