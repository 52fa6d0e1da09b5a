package com.mivenix.favourites.data.models.bus

/**
 * Posted on the default EventBus after the favourite stages of a sport changed.
 */
class OnFavouriteStageChanged
