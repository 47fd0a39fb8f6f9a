/*
 * Checks the rules that the jobs depend on: how a piece's move and strike squares are found, with
 * blocked and leaping scans, how a waters piece leaves the board together with the piece it meets,
 * how empire lookups filter by free and captured state, and which clicks are ignored. Each test
 * builds positions with player.relocate and reads the resulting squares directly.
 */
package bridaLia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the jobs rest on: how a piece's reach is scanned, and which clicks count. */
public class rulesTest {

	@Test
	public void blockedScanStopsAtTheFirstPieceAndAnOwnPieceShieldsTheLineBehindIt() {
		player p = new player();
		p.game.Orientation = new String("Gold");  // equal name, another object: still Gold's own
		character drum = p.square(1, 1).getCharacter();
		// At the opening, the piece at 1,1 is hemmed in by its own warrior, so both of its lists
		// are empty.
		assertEquals(0, drum.movePoints().length);
		assertEquals(0, drum.strikePoints().length);
		p.relocate(2, 1, 6, 6);
		p.relocate(13, 1, 5, 1);
		// With 2,1 cleared and a Purple piece on 5,1, the scan walks 2,1 to 4,1 and then strikes
		// the first foe it meets.
		assertArrayEquals(new gameSquare[] { p.square(2, 1), p.square(3, 1), p.square(4, 1) }, drum.movePoints());
		assertArrayEquals(new gameSquare[] { p.square(5, 1) }, drum.strikePoints());
	}

	@Test
	public void unblockedScanLeapsOverPiecesAndStrikesPastANearerOne() {
		player p = new player();
		p.game.Orientation = new String("Gold");
		assertArrayEquals(new gameSquare[] { p.square(4, 4), p.square(5, 5), p.square(4, 6) },
				p.square(1, 5).getCharacter().movePoints());
		p.relocate(2, 6, 3, 4);
		p.relocate(13, 4, 4, 4);
		// The strike still reaches 4,4 even though Gold's own piece stands nearer at 3,4.
		assertArrayEquals(new gameSquare[] { p.square(4, 4) }, p.square(2, 5).getCharacter().strikePoints());
	}

	@Test
	public void watersTakingOrTakenLeavesTheBoardWithItsFoe() {
		player p = new player();
		p.move(2, 3, 5, 3);
		p.move(13, 10, 10, 10);
		character waters = p.square(1, 2).getCharacter();
		character taken = p.square(13, 14).getCharacter();
		p.move(1, 2, 13, 14);
		assertTrue(waters.isCaptured() && taken.isCaptured());
		// Both the waters piece and the piece it took are captured, and both squares end up empty.
		assertFalse(p.square(1, 2).isOccupied() || p.square(13, 14).isOccupied());

		p = new player();
		p.relocate(2, 3, 13, 3);
		character warrior = p.square(13, 3).getCharacter();
		waters = p.square(14, 2).getCharacter();
		p.move(13, 3, 14, 2);
		assertTrue(waters.isCaptured() && warrior.isCaptured());
		assertFalse(p.square(13, 3).isOccupied() || p.square(14, 2).isOccupied());
	}

	@Test
	public void getCharacterMatchesFreeOrCapturedPiecesByItsFlags() {
		player p = new player();
		empire gold = p.game.getEmpire(1);
		character prince = p.square(1, 4).getCharacter();
		assertSame(prince, gold.getCharacter(character.PRINCE, true, false));
		// The second flag matches free pieces and the third matches captured ones; with neither
		// set, nothing matches.
		assertNull(gold.getCharacter(character.PRINCE, false, true));
		prince.capture();
		assertNull(gold.getCharacter(character.PRINCE, true, false));
		assertSame(prince, gold.getCharacter(character.PRINCE, false, true));
		assertSame(prince, gold.getCharacter(character.PRINCE, true, true));
		assertNull(gold.getCharacter(character.PRINCE, false, false));
	}

	@Test
	public void clicksOutsideTheRulesChangeNothing() {
		player p = new player();
		p.click(13, 5);
		assertFalse(p.game.moveInitiated);
		p.click(2, 5);
		// 7,5 is beyond the warrior's three-square first move, so no target is set.
		p.click(7, 5);
		assertNull(p.game.targetSquare);
		p.click(5, 5);
		// Clicking Purple's standard on Gold's turn does not commit, so the warrior stays selected
		// and 5,5 stays empty.
		p.standard(2);
		assertSame(p.square(2, 5), p.game.selectedSquare);
		assertFalse(p.square(5, 5).isOccupied());
	}
}
