package com.garrelor.carsharing.domain.managers
