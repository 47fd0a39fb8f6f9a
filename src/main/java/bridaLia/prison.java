/*
 * Draws one keep per empire beside the board. At construction it loads three standard images for
 * its empire (active, inactive and commit), blocking on that empire's MediaTracker. Each paint
 * recomputes its rectangle from the panel size and draws the keep, a count, the standard in the
 * state matching whose turn it is, and the opposing empire's prisoner list. locatedIn and
 * inStandard test clicks against the rectangle from the last paint; before the first paint all
 * bounds are 0, so both return false.
 */
package bridaLia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

public class prison {
	/**
	 * The field width stays at PRISONWIDTH and sizes the prisoner pictures, while Width is set on
	 * each paint.
	 */
	int empire = 0, width = bridaLia_2.PRISONWIDTH;
	String banner = "";
	bridaLia_2 game;
	int Left, Top, Width, Height;

	protected String empireName = "";
	protected int standardTop, standardLeft;
	protected Image standardActive, standardInactive, standardCommit;
	protected Toolkit impToolkit = Toolkit.getDefaultToolkit();
	protected MediaTracker mediaTracker;

	public prison( bridaLia_2 parentGame, int eIndex, String sBanner) {
		empire = eIndex;
		game = parentGame;
		// A null banner becomes "  Keep"; any other banner gets the same two-space prefix.
		if ( sBanner == null) {
			banner = "  Keep";
			} else {
			banner = new StringBuffer( "  ").append( sBanner).toString();
			}
		empireName = parentGame.getEmpireName( eIndex);
		// The keep shares its empire's tracker rather than the panel's.
		mediaTracker = parentGame.getEmpire( eIndex).getMediaTracker();

		// Images come from the classpath next to bridaLia_2, or otherwise from a relative
		// file path.
		if (game.getProduction()) {
				URL imgURL=bridaLia_2.class.getResource(new StringBuffer("/chars/Standard_").append(parentGame.getEmpireName( eIndex)).append(".gif").toString());
				standardActive = impToolkit.getImage( imgURL);
			} else {
				String pathName = new StringBuffer( "..\\chars\\Standard_").append( parentGame.getEmpireName( eIndex)).append( ".gif").toString();
				standardActive = impToolkit.getImage( pathName);
			}
		// waitForID(0) blocks until every image under id 0 on this tracker has loaded; an
		// interrupt ends the process.
		mediaTracker.addImage( standardActive, 0);
		try {
			mediaTracker.waitForID(0);
		} catch (InterruptedException ie) {
			System.err.println(ie);
			System.exit(1);
		}

		if (game.getProduction()) {
				URL imgURL=bridaLia_2.class.getResource(new StringBuffer("/chars/Standard_").append(parentGame.getEmpireName( eIndex)).append("_Inactive.gif").toString());
				standardInactive = impToolkit.getImage( imgURL);
			} else {
				String pathName = new StringBuffer( "..\\chars\\Standard_").append( parentGame.getEmpireName( eIndex)).append( "_Inactive.gif").toString();
				standardInactive = impToolkit.getImage( pathName);
			}
		mediaTracker.addImage( standardInactive, 0);
		try {
			mediaTracker.waitForID(0);
		} catch (InterruptedException ie) {
			System.err.println(ie);
			System.exit(1);
		}

		if (game.getProduction()) {
				URL imgURL=bridaLia_2.class.getResource(new StringBuffer("/chars/Standard_").append(parentGame.getEmpireName( eIndex)).append("_Commit.gif").toString());
				standardCommit = impToolkit.getImage( imgURL);
			} else {
				String pathName = new StringBuffer( "..\\chars\\Standard_").append( parentGame.getEmpireName( eIndex)).append( "_Commit.gif").toString();
				standardCommit = impToolkit.getImage( pathName);
			}
		mediaTracker.addImage( standardCommit, 0);
		try {
			mediaTracker.waitForID(0);
		} catch (InterruptedException ie) {
			System.err.println(ie);
			System.exit(1);
		}
	}

	public boolean locatedIn( Dimension dLocation ) {
		boolean bLocatedIn = false ;
		int iSelectX = dLocation.width ;
		int iSelectY = dLocation.height ;
		if ( iSelectX >= Left && iSelectX < Left + Width
		&& iSelectY >= Top && iSelectY < Top + Height ) {
			bLocatedIn = true ;
		}
		return bLocatedIn ;
	}

	public boolean inStandard( Dimension dLocation ) {
		// Tests the strip above the keep, from y 0 up to Top; for Purple in a 640-wide panel that
		// is x 589 to 638 and y 0 to 37.
		boolean bLocatedIn = false ;
		int iSelectX = dLocation.width ;
		int iSelectY = dLocation.height ;
		if ( iSelectX >= Left && iSelectX < Left + Width
		&& iSelectY >= 0 && iSelectY < Top ) {
			bLocatedIn = true ;
		}
		return bLocatedIn ;
	}

	private void drawPrisoners( Graphics2D g) {
		// The list comes from the opposing empire (3 - empire maps 1 to 2 and 2 to 1).
		character[] pChar = game.getEmpire( 3-empire).getPrisoners();
		// Pictures are 23 pixels square, two per row: index 3 is drawn at x Left+24 and y Top+40.
		int iPrisonerHeight = width/2 - 2 ;
		int iCharHeight = 0 ;
		int iCharWidth = 0 ;
		int iX = 0 ;
		int iY = 0 ;
		if ( pChar != null) {
			for ( int i=0; i<pChar.length; i++) {
				if ( pChar[i] != null) {
					int iPrisonerRow = i/2 ;
					int iPrisonerCol = i%2 ;
					iX = Top + 15 + 2 + iPrisonerRow*(iPrisonerHeight) ;
					iY = Left + 1 + iPrisonerCol*(iPrisonerHeight) ;
					g.drawImage( pChar[i].getImage(),iY,iX,iPrisonerHeight,iPrisonerHeight,null);
				}
			}
		}
	}

	public void paint( Graphics g) {
		Graphics2D g2 = (Graphics2D) g ;

		// Top 38 leaves room for the standard above; Height reaches 2 pixels short of the panel's
		// bottom.
		Left = 0 ;
		Top = 38 ;
		Width = game.getPrisonWidth() ;
		Height = game.getBottom()-2-Top ;
		switch ( empire ) {
			case bridaLia_2.GOLDEMPIRE:
			Left = 1 ;
			break ;
			case bridaLia_2.PURPLEEMPIRE:
			// Purple's keep sits against the right edge; for a panel 640 wide, Left is 589.
			Left = game.getRight() - game.getPrisonWidth() - 1;
			break ;
		}

		// Paint the keep rectangle in the empire's keep color
		g2.setColor( game.getKeepColor( empire ) ) ;
		g2.fill3DRect( Left, Top, Width, Height, false ) ;
		g2.setColor( Color.black ) ;
		g2.drawString( banner, Left, Top + 12 ) ;

		// Drawn 6 pixels above the keep, inside the standard strip.
		int count = game.getEmpire( empire ).valueOf() - 138 ;
		g2.drawString( new StringBuffer().append( "    " ).append( count ).append( " " ).toString(), Left, Top - 6 ) ;

		// The standard of the side to move is active. Commit is shown once a target is chosen.
		if ( empireName.equals( game.getOrientation() ) ) {
				// Reads the panel's moveCompleted directly, so the commit image appears as soon as
				// a target is chosen.
				if ( game.moveCompleted ) {
					g2.drawImage( standardCommit,Left+1,1,null) ;
				} else {
					g2.drawImage( standardActive,Left+1,1,null) ;
				}
			}
			else {
				g2.drawImage( standardInactive,Left+1,1,null) ;
			}

		// and the prisoners held in the keep
		drawPrisoners( g2) ;
	}
}
