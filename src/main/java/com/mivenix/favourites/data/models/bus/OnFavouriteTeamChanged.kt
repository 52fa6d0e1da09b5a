package com.mivenix.favourites.data.models.bus

/**
 * Posted on the default EventBus after the favourite teams of a sport changed.
 */
class OnFavouriteTeamChanged
