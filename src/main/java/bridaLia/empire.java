/*
 * Builds one side's 28 pieces, places them on the board, then answers queries over that set. Slots
 * 0 to 13 of Characters hold the back row in column order and slots 14 to 27 the warriors. Gold
 * takes rows 1 and 2, Purple the last two rows.
 */
package bridaLia;

public class empire {

// static values for the imperial chess empires
	protected static final java.awt.Color GOLD = new java.awt.Color(255,255,0);
	protected static final java.awt.Color DARKGOLD = new java.awt.Color(196,196,0);
	protected static final java.awt.Color PURPLE = new java.awt.Color(255,0,255); 
	protected static final java.awt.Color DARKPURPLE = new java.awt.Color(128,0,128); 
	protected static final int NOEMPIRE = 0, GOLDEMPIRE = 1, PURPLEEMPIRE = 2;
	private static final String EmpireNames[] =  {"none", "Gold", "Purple"};
	private static final java.awt.Color EmpireColors[] = 
		{ java.awt.Color.white, GOLD, PURPLE };
// Empire characters and Captured set
	protected int empireSize = 28;
	protected int boardSize = 14;
	protected character Characters[];
	protected boolean Captured[];
	protected gameBoard Board;
	protected bridaLia_2 Game;
	protected int empireSerial;

// Place the empire's characters on the board: warriors in front of the back row
	public empire(int empireSerial, bridaLia_2 parentGame) {
		this.empireSerial = empireSerial;
		Game = parentGame;
		Board = Game.getGameBoard();
		boardSize = Board.getBoardSize();
		int rowOffset = 0;
		int colOffset = 0;
		Characters = new character[empireSize];
		Captured = new boolean[empireSize];
		switch (empireSerial) {
			case GOLDEMPIRE:
				// On a 14-row board Purple's warriors go on row 13 and its back row on row 14;
				// NOEMPIRE leaves rowOffset 0 and places nothing.
				rowOffset = 2; 
				break;
			case PURPLEEMPIRE:
				rowOffset = boardSize - 1; 
				break;
			case NOEMPIRE:
				rowOffset = 0; 
				break;
		}
		if (rowOffset > 0) {
			for (int cCtr = empireSize/2; cCtr < empireSize; cCtr++) {
				// The character's column uses boardSize and the board column uses empireSize/2;
				// with both at 14, cCtr 14 maps to column 1 and cCtr 27 to column 14.
				Characters[cCtr] = new character(character.WARRIOR, EmpireNames[empireSerial], rowOffset, (cCtr-boardSize+1), this);
				Captured[cCtr] = false;
				Board.placeCharacter(rowOffset, (cCtr - (empireSize/2)+1), Characters[cCtr]);
			}
		}
		switch (empireSerial) {
			case GOLDEMPIRE:
				rowOffset = 1; 
				break;
			case PURPLEEMPIRE:
         rowOffset = boardSize; 
         break;
			case NOEMPIRE:
				rowOffset = 0; 
				break;
		}
		if (rowOffset > 0) {
			for (int cCtr = 0; cCtr < boardSize; cCtr++ ) {
				int CharacterType = 0;
				// The row mirrors around its middle, except that Prince and Genius face Princess
				// and Genia and Emperor and Empress share the centre.
				switch (cCtr) {
					case 0:
						CharacterType = character.DRUM;
						break;
					case 1:
						CharacterType = character.WATERS;
						break;
					case 2:
						CharacterType = character.CAPTAIN;
						break;
					case 3:
						CharacterType = character.PRINCE;
						break;
					case 4:
						CharacterType = character.GENIUS;
						break;
					case 5:
						CharacterType = character.MINISTER;
						break;
					case 6:
						CharacterType = character.EMPEROR;
						break;
					case 7:
						CharacterType = character.EMPRESS;
						break;
					case 8:
						CharacterType = character.MINISTER;
						break;
					case 9:
						CharacterType = character.GENIA;
						break;
					case 10:
						CharacterType = character.PRINCESS;
						break;
					case 11:
						CharacterType = character.CAPTAIN;
						break;
					case 12:
						CharacterType = character.WATERS;
						break;
					case 13:
						CharacterType = character.DRUM;
						break;
				} 
				Characters[cCtr] = new character(CharacterType, EmpireNames[empireSerial], rowOffset, (cCtr+1), this);
				Captured[cCtr] = false;
				Board.placeCharacter(rowOffset, (cCtr+1), Characters[cCtr]);
			}
		}
	}

	public bridaLia_2 getGame() {
		return Game;
	}
	
	public int valueOf() {
		// A full side sums to 275: 233 for the back row and 42 for the warriors.
		int total = 0;
		for (int test=0; test < empireSize; test++) 
			if (!Characters[test].isCaptured()) total += Characters[test].valueOf();
		return total;
	}

	public String empireName() {
		// Reads the game's name table, not EmpireNames.
		return bridaLia_2.empireName[empireSerial];
	}

	public int empireSerial() {
		return empireSerial;
	}
	
	public character getCharacter(int rank, boolean forGameboard, boolean forPrisoners) {
		// forGameboard matches free characters, forPrisoners captured ones; setting both matches either
		character found=null;
		if ((forGameboard)||(forPrisoners)) {
			for (int cCtr = 0; cCtr < empireSize; cCtr++) {
				if (Characters[cCtr].getRank() == rank) {
					boolean state = Characters[cCtr].isCaptured();
					// This matches exactly the states the flags ask for; a later slot overwrites
					// an earlier match, so the highest-indexed one or null is returned.
					if ((forGameboard != state) || (forPrisoners == state)) {
						found = Characters[cCtr];
					}
				}
			}
		}
		return found;
	}
	
	public character getPrince(boolean captured) {
		character Heir = null;
		for (int cCtr = 0; cCtr < empireSize; cCtr++) {
			// A promoted Prince has Emperor rank and no longer matches.
			if (Characters[cCtr].getRank() == character.PRINCE && Characters[cCtr].isCaptured() == captured) {
				Heir = Characters[cCtr];
			}			
		}
		return Heir;
	}

	public character[] getPrisoners() {
		character HostagesTemp[] = new character[empireSize];
		character[] Hostages;
		int counter = 0;
		for (int cCtr = 0; cCtr < empireSize; cCtr++) 
			if (Characters[cCtr].isCaptured() && Characters[cCtr].getRank() != character.WATERS) {
				HostagesTemp[counter] = Characters[cCtr];
				counter++;
			}
		Hostages = new character[counter];
		for (int cCtr = 0; cCtr < counter; cCtr++) {
			Hostages[cCtr] = HostagesTemp[cCtr];						
		}
		return Hostages;
	}
	
	public java.awt.MediaTracker getMediaTracker() {
		return Game.getMediaTracker();
	}
	
}
