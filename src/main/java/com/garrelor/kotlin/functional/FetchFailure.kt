package com.garrelor.kotlin.functional

/**
 * Data could not be fetched.
 */
class FetchFailure : Failure.FeatureFailure()
