/*
 * Groups badge lists by kind plus reputations; each list stays null unless set.
 */
package com.galroro.network.model

import com.galroro.network.model.user.Reputation
import com.galroro.network.model.user.details.Badges

class MyBadges {

  var activityBadges: List<Badges>? = null
  var iplBadges: List<Badges>? = null
  var vipBadges: List<Badges>? = null
  var reputations: List<Reputation>? = null
}
