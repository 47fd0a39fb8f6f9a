package bridaLia;

// Actogram (a matrix of mathematical vector offsets) is part of the game of imperial chess
public class Actogram {

// Eight direction vector sets
	private int rank;
	private int empire;
	/**
	 * Each of the eight slots holds one direction's offsets, nearest first, and a blocked scan
	 * stops at the first obstacle in a slot. Slots a piece does not fill keep a single null, which
	 * the scans skip but sizeOf still counts.
	 */
	private Offset[][] dominate = { {null}, {null}, {null}, {null}, {null}, {null}, {null}, {null} };
	/**
	 * When a flag is false every offset is tested on its own, so the piece can jump over occupied
	 * squares.
	 */
	private boolean moveBlocked, captureBlocked;
	
// Vectors for Warriors
	private static Offset WARRIORG[][] = { 	/* gold warrior */
			{ new Offset( 1, -1, false, true), new Offset( 2, -1, false, true)},
			{ new Offset( 1,  0, true, false), new Offset( 2,  0, true, false)},
			{ new Offset( 1,  1, false, true), new Offset( 2,  1, false, true)},
			{ null },
			{ null },
			{ null },
			{ null },
			{ null } };
	/**
	 * As in the gold table, straight offsets only move and diagonal ones only strike. Rows are
	 * negated, so a non-gold warrior advances toward lower rows.
	 */
	private static Offset WARRIORP[][] = {	/* flip row */
			{ new Offset(-1, -1, false, true), new Offset(-2, -1, false, true)},
			{ new Offset(-1,  0, true, false), new Offset(-2,  0, true, false)},
			{ new Offset(-1,  1, false, true), new Offset(-2,  1, false, true)},
			{ null },
			{ null },
			{ null },
			{ null },
			{ null } };
	private static Offset WARRIOR1G[][] = { 	/* initial gold warrior (may advance three squares) */
			{ new Offset( 1, -1, false, true), new Offset( 2, -1, false, true)},
			{ new Offset( 1,  0, true, false), new Offset( 2,  0, true, false), new Offset(3, 0, true, false)},
			{ new Offset( 1,  1, false, true), new Offset( 2,  1, false, true)},
			{ null },
			{ null },
			{ null },
			{ null },
			{ null } };
	private static Offset WARRIOR1P[][] = {	/* flip row */
			{ new Offset(-1, -1, false, true), new Offset(-2, -1, false, true)},
			{ new Offset(-1,  0, true, false), new Offset(-2,  0, true, false), new Offset(-3, 0, true, false)},
			{ new Offset(-1,  1, false, true), new Offset(-2,  1, false, true)},
			{ null },
			{ null },
			{ null },
			{ null },
			{ null } };

// Leaping vectors for Genius and Genia 
	private static Offset GENI[][] = {
			{ null },
			{ new Offset(  3, -1, true, true), new Offset(  4,  0, true, true), new Offset(  3,  1, true, true)},
			{ null },
			{ new Offset(  1,  3, true, true), new Offset(  0,  4, true, true), new Offset( -1,  3, true, true)},
			{ null },
			{ new Offset(  -3, 1, true, true), new Offset(  -4, 0, true, true), new Offset( -3, -1, true, true)},
			{ null },
			{ new Offset(  1, -3, true, true), new Offset(  0, -4, true, true), new Offset( -1, -3, true, true)}
			};
	/**
	 * The static tables are shared by every actogram that selects them, so changing their Offset
	 * objects changes them for all those pieces.
	 */
	private static Offset CAPTAIN[][] = { 
			{ null },
			{ new Offset( 3,  -2, true, true), new Offset( 3,  -1, true, true), 
				new Offset( 3,   1, true, true), new Offset( 3,   2, true, true)},
			{ null },
			{ new Offset( 2,   3, true, true), new Offset( 1,   3, true, true), 
				new Offset(-1,   3, true, true), new Offset(-2,   3, true, true)},
			{ null },
			{ new Offset(-3,  -2, true, true), new Offset(-3,  -1, true, true), 
				new Offset(-3,   1, true, true), new Offset(-3,   2, true, true)},
			{ null },
			{ new Offset( 2,  -3, true, true), new Offset( 1,  -3, true, true), 
				new Offset(-1,  -3, true, true), new Offset(-2,  -3, true, true)}
			};

// Add diagonal direction vectors
	private void addDiagonal(int length, boolean move, boolean attack) {
		// Slots 0, 2, 4 and 6 are the four diagonals, and any earlier contents are replaced. With
		// length 2, slot 0 becomes (1,-1),(2,-2).
		dominate[0] = new Offset[length];
		dominate[2] = new Offset[length];
		dominate[4] = new Offset[length];
		dominate[6] = new Offset[length];
		for (int vector = 0; vector < length; vector++) {
			dominate[0][vector] = new Offset( 1+vector, -(1+vector), move, attack);
			dominate[2][vector] = new Offset( 1+vector,   1+vector,  move, attack);
			dominate[4][vector] = new Offset(-(1+vector), 1+vector,  move, attack);
			dominate[6][vector] = new Offset(-(1+vector),-(1+vector), move, attack);
		}
	}

// Add orthogonal (rank/file) direction vectors
	private void addRankFile(int length, boolean move, boolean attack) {
		// Slots 1, 3, 5 and 7 are the row and column lines. With length 1 each holds only the
		// adjacent square, as for a Prince.
		dominate[1] = new Offset[length];
		dominate[3] = new Offset[length];
		dominate[5] = new Offset[length];
		dominate[7] = new Offset[length];
		for (int vector = 0; vector < length; vector++) {
			dominate[1][vector] = new Offset( 1+vector,   0, move, attack);
			dominate[3][vector] = new Offset(   0,  1+vector,  move, attack);
			dominate[5][vector] = new Offset(-(1+vector), 0, move, attack);
			dominate[7][vector] = new Offset(   0, -(1+vector), move, attack);
		}
	}
	
// After its first move a warrior loses its three-square advance
	public void warriorMoved() {
		// Any empire other than gold gets the purple table, and non-warriors are unaffected.
		if (rank == character.WARRIOR) {
			if (empire == bridaLia.empire.GOLDEMPIRE) 
				dominate = WARRIORG;
			else
				dominate = WARRIORP;
		}
	}	
	
// Make new actogram of the given rank. Warriors move a different direction in opposing empires	
	public Actogram(int rank, int empire) {
		this.rank = rank;
		this.empire = empire;
		// A rank not listed here leaves every slot null and both flags false, so the piece gets no
		// points. A length of 13 spans a 14-column board edge to edge, and the scans stop at the
		// edge anyway.
		switch (rank) {
			case character.EMPEROR:
				addDiagonal(2, true, true);
				addRankFile(2, true, true);
				moveBlocked = true;
				captureBlocked = true;
				break;
			case character.EMPRESS:
			case character.WATERS:
				addDiagonal(13, true, true);
				addRankFile(13, true, true);
				moveBlocked = true;
				captureBlocked = true;
				break;
			case character.PRINCE:
			case character.PRINCESS:
				addDiagonal(13, true, true);
				addRankFile(1, true, true);
				moveBlocked = true;
				captureBlocked = true;
				break;
			case character.DRUM:
				addRankFile(13, true, true);
				moveBlocked = true;
				captureBlocked = true;
				break;
			case character.MINISTER:
				addDiagonal(13, true, true);
				moveBlocked = true;
				captureBlocked = true;
				break;
			case character.CAPTAIN:
				dominate = CAPTAIN;
				moveBlocked = false;
				captureBlocked = false;
				break;
			case character.GENIUS:
			case character.GENIA:
				dominate = GENI;
				moveBlocked = false;
				captureBlocked = false;
				break;
			case character.WARRIOR:
				if (this.empire == bridaLia.empire.GOLDEMPIRE) 
					dominate = WARRIOR1G;
				else
					dominate = WARRIOR1P;				
				// Forward moves stop at the first occupied square, but diagonal strikes are not
				// blocked, so a piece two squares away diagonally can be struck past a nearer one.
				moveBlocked = true;
				captureBlocked = false;
				break;
		}
	}

// Calculate the required size of an empty move set
	public int sizeOf() {
		// This counts null placeholders too, giving an upper bound on reachable squares: a Drum
		// gives 4×13 + 4 = 56, and an Emperor gives 16.
		int vectors=0;
		for (int dominateSet = 0; dominateSet < 8; dominateSet++)
			vectors += dominate[dominateSet].length;
		return vectors;
	}
	
// Produce the board squares a character at the given board position may move to	
	public gameSquare[] getMovePoints(gameBoard Board, int row, int col) {
		gameSquare move, allMoves[];
		boolean blocked = false, open; 
		int targetCol = 0, fillPositions, targetRow;
		
// Allocate maximum possible array and initialize for number of viable range vectors
		fillPositions = 0;
		allMoves = new gameSquare[sizeOf()];
		move = null;

// Check each overlay for valid character-board position combinations
		for (int dominateSet = 0; dominateSet < 8; dominateSet++) {
			open = true;
			blocked = false;
			for (int pos = 0; pos < dominate[dominateSet].length; pos++) {
				if (dominate[dominateSet][pos] != null) {
					targetRow = row + dominate[dominateSet][pos].getRowOffset();
					targetCol = col + dominate[dominateSet][pos].getColOffset();
					// In a blocked scan, the first occupied square or first off-board offset ends
					// that slot. This holds only while offsets are listed nearest first.
					if (moveBlocked) {
						if ( blocked || !open ) {}  // direction already blocked or off board
						else if (Board.isSquare(targetRow, targetCol)) {
// valid square, allowed to move, not occupied: point is usable
							if (dominate[dominateSet][pos].isMove()) {
								move = Board.getSquare(targetRow, targetCol);
								// An occupied square is left out and ends the direction. Move-less
								// offsets, such as a warrior's diagonals, are never inspected
								// here, so they cannot end it.
								if (move.isOccupied())
									blocked = true; // stop -- cant move over occupied square
								else {
									allMoves[fillPositions] = move;
									fillPositions++;
								}
							}
						}
						else
							open = false;  // stop -- off board
					}
					else {
						// In an unblocked scan each offset stands alone, and occupied squares are
						// skipped without ending the direction.
						if ( Board.isSquare(targetRow, targetCol) ) {
// valid square, allowed to move, not occupied: point is usable
							if (dominate[dominateSet][pos].isMove()) {
								move = Board.getSquare(targetRow, targetCol);
								if (!move.isOccupied()) {
									allMoves[fillPositions] = move;
									fillPositions++;
								}
							}
						}
					}
				}
			}
		}

// Return allocated array of valid move points
		gameSquare[] moveSet = new gameSquare[fillPositions];
		// The points are copied into an exactly sized array, so callers see no trailing nulls, and
		// the array is empty when nothing is reachable.
		for (int point = 0; point < fillPositions; point++) 
			moveSet[point] = allMoves[point];
		return moveSet;
	}

// Produce the board squares a character at the given board position may strike	
	public gameSquare[] getStrikePoints(gameBoard Board, int row, int col) {
		gameSquare strike, allStrikes[];
		boolean blocked = false, open; 
		int targetCol = 0, fillPositions, targetRow;
		// An occupant counts as an enemy when its empire name differs from this orientation
		// string.
		String orientation = Board.getOrientation();
		
// Allocate maximum possible array and initialize for number of viable range vectors
		fillPositions = 0;
		allStrikes = new gameSquare[sizeOf()];
		strike = null;

// Check each overlay for valid character-board position combinations
		for (int dominateSet = 0; dominateSet < 8; dominateSet++) {
			open = true;
			blocked = false;
			for (int pos = 0; pos < dominate[dominateSet].length; pos++) {
				if (dominate[dominateSet][pos] != null) {
					targetRow = row + dominate[dominateSet][pos].getRowOffset();
					targetCol = col + dominate[dominateSet][pos].getColOffset();	
					if (captureBlocked) {
						if ( blocked || !open ) {}  // direction already blocked or off board
						else if (Board.isSquare(targetRow, targetCol)) {
// valid square, it dominates this point (some diagonal, rank or file): point is usable
							if (dominate[dominateSet][pos].isDominate()) {
								strike = Board.getSquare(targetRow, targetCol);
								// Empty squares let the line continue without being added. The
								// first occupied square ends the line whether or not it holds an
								// enemy, so an own piece shields everything behind it.
								if (strike.isOccupied()) {
// stop -- reached first occupied square, but if occupied by enemy we can attack
									if (!strike.getCharacter().empireIn().equals(orientation)) {
										allStrikes[fillPositions] = strike;
										fillPositions++;
									}
									blocked = true;
								}
							}
						}
						else
							open = false;  // stop -- off board
					}
					else {
						if ( Board.isSquare(targetRow, targetCol) ) {
// valid square, it dominates this point (some diagonal, rank or file): point is usable
							if (dominate[dominateSet][pos].isDominate()) {
								strike = Board.getSquare(targetRow, targetCol);
// occupied square occupied by enemy, we can attack
								if (strike.isOccupied()) {
									// Unblocked strikes reach an enemy on any target square,
									// whatever stands in between.
									if (!strike.getCharacter().empireIn().equals(orientation)) {
										allStrikes[fillPositions] = strike;
										fillPositions++;
									}
								}
							}
						}
					}
				}
			}
		}

// Return allocated array of valid strike points
		gameSquare[] strikeSet = new gameSquare[fillPositions];
		for (int point = 0; point < fillPositions; point++) 
			strikeSet[point] = allStrikes[point];
		return strikeSet;
	}
	
// Reverse the direction of every vector
	public void reverse() {
		// Every offset is negated in place. For tables taken from the static arrays, this changes
		// them for every piece that shares them.
		for (int thisVector = 0; thisVector < 8; thisVector++) {
			for (int thisComponent = 0; thisComponent < dominate[thisVector].length; thisComponent++) {
				if (dominate[thisVector][thisComponent] != null)
					dominate[thisVector][thisComponent].reverse();
			}
		}
	}
	
}
