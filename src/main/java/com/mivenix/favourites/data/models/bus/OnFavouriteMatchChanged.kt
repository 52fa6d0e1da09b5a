package com.mivenix.favourites.data.models.bus

/**
 * Posted on the default EventBus after the favourite matchs of a sport changed.
 */
class OnFavouriteMatchChanged
