package com.pelnono.network.apirepresentation

import model.MssuDomainModel
import mapper.MssuApiRepresentationMapper

/**
 * Converts to the domain model by handing this object to the given mapper.
 */
fun MssuApiRepresentation.toData(mssuApiRepresentationMapper: MssuApiRepresentationMapper)
    : MssuDomainModel {
  return mssuApiRepresentationMapper.toDomainModel(this)
}
