/*
 * Merchant model that does not extend RealmObject, although it carries Realm annotations. Its
 * selection state stays private behind isChecked() and setChecked().
 */
package com.galroro.network.model.deals

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

class Merchant {

	@PrimaryKey
	var permalink: String? = null

	var id: Int = 0

	var name: String? = null

	var image: String? = null

	var recommendationCount: Long = 0

	var recommendationFlag: Boolean = false

	var averageRating: String? = null

	private var isChecked = false

	fun isChecked(): Boolean {
		return isChecked
	}

	fun setChecked(checked: Boolean) {
		isChecked = checked
	}

	/**
	 * Throws NullPointerException if name is still null.
	 */
	override fun toString(): String {
		return name!!
	}

	companion object {
		@Ignore
		val PERMALINK: String = "permalink"
		val NAME: String = "name"
	}
}
