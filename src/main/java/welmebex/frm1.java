/*
 * Builds a three-row window around the static labels that Veriler.LabelTextChange updates, and
 * starts the program. main stores the working folder and the optional first argument in Veriler,
 * runs LisansHelper.main, queues the window on the event thread, calls Method.Versiyon, then
 * starts the timer that calls Method.Oturumbak.
 */
package welmebex;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The main window and the program's start: java welmebex.frm1 TC_NO, run from the working folder.
 */
public class frm1 extends JFrame {

	public static String isletim = System.getProperty("os.name");

	public static JLabel lblYaplanIlem = new JLabel("Yapılan İşlem");
	public static JLabel lblDurum = new JLabel("Durum");
	public static JLabel lblVersiyon = new JLabel("Sürüm : " + Veriler.Versiyon);

	/**
	 * Reads Veriler.gecikme once when the class loads, for example 10000 ms; later changes to the
	 * field do not affect this timer.
	 */
	public static Timer tm = new Timer(Veriler.gecikme, e -> Method.Oturumbak());

	public frm1()
	{
		setTitle("Welmebex İmza");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		JPanel panel = new JPanel(new GridLayout(3, 1, 5, 5));
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(lblYaplanIlem);
		panel.add(lblDurum);
		panel.add(lblVersiyon);
		setContentPane(panel);
		setSize(450, 150);
		setLocationRelativeTo(null);
	}

	public static void main(String[] args)
	{
		Veriler.dosyayolu = System.getProperty("user.dir");
		if (args.length > 0)
		{
			Veriler.TcNosu = args[0];
		}
		LisansHelper.main(args);
		SwingUtilities.invokeLater(() -> new frm1().setVisible(true));
		Method.Versiyon();
		tm.start();
	}
}
