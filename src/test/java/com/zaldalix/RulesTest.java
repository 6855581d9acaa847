/*
 * Checks placement and cycling without starting the game. Placements are computed for a 140 x 20
 * button on a screen sized by hand to 427 x 240, and the cycle is stepped from an unknown id.
 */
package com.zaldalix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class RulesTest {
	@Test
	void placementPutsEachRowAndColumnAtItsEdgeOrCentre() {
		// Width and height are set by hand because init, which would set them, needs a running
		// client.
		class_437 screen = new class_437(class_2561.method_43470("")) {
		};
		screen.field_22789 = 427;
		screen.field_22790 = 240;
		Map<String, String> places = Map.of("top_left", "5,5", "top_center", "143,5", "top_right", "282,5",
				"middle_left", "5,110", "middle_right", "282,110",
				"bottom_left", "5,215", "bottom_center", "143,215", "bottom_right", "282,215", "nowhere", "5,110");
		places.forEach((id, place) -> {
			CreativeMenuButtonPlacement placement = CreativeMenuButtonPlacement.fromConfigId(id);
			assertEquals(place, placement.x(screen, 140, 20) + "," + placement.y(screen, 140, 20), id);
		});
		// A null id gives MIDDLE_LEFT, the same as the unknown id nowhere above.
		assertEquals(CreativeMenuButtonPlacement.MIDDLE_LEFT, CreativeMenuButtonPlacement.fromConfigId(null));
	}

	@Test
	void cycleFollowsTheListWrapsAndRestartsFromAnUnknownId() {
		ZaldaLixConfig.data.toggleButtonPlacement = "nowhere";
		List<String> seen = new ArrayList<>();
		// Nine steps: the unknown id restarts at top_left, and the ninth step wraps from
		// bottom_right back to top_left.
		for (int i = 0; i < 9; i++) {
			ZaldaLixConfig.cycleToggleButtonPlacement();
			seen.add(ZaldaLixConfig.getRawPlacement());
		}
		assertEquals(List.of("top_left", "top_center", "top_right", "middle_left", "middle_right",
				"bottom_left", "bottom_center", "bottom_right", "top_left"), seen);
	}
}
