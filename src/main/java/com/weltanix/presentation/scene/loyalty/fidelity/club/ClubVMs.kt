/*
 * Declares an empty ClubVMs class with no members or body.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club

class ClubVMs
