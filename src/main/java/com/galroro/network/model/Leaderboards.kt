/*
 * Holds an overall list of UserInfo and further lists grouped under string keys in days.
 */
package com.galroro.network.model

class Leaderboards {

  var days: HashMap<String, List<UserInfo>>? = null
  var overall: List<UserInfo>? = null

  class UserInfo {
    var image: String? = null
    var login: String? = null
    var score: Int = 0
    var userId: Int = 0
  }
}
