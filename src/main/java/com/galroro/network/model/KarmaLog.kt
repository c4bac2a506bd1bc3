/*
 * Realm-stored reputation log entry, keyed by id; ID holds that key field's name as a string.
 */
package com.galroro.network.model

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class KarmaLog : RealmObject() {

  companion object {
    @Ignore
    const val ID = "id"
  }

  @PrimaryKey
  var id: Int = 0

  var note: String? = null

  var reputationActivityType: ReputationActivityType? = null

}
